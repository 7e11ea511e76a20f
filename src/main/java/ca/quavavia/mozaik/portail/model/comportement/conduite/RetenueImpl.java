/*
 * Holds one mutable record of eleven fields: six marked nonnull (two integers, a date and three
 * strings) and five nullable. Instances are filled through setters, either by the nested Builder
 * or by RetenueMapper, or are copied from another Retenue through copyFrom. applyDefaults and
 * validateNonnull are separate steps; the mapper calls them in that order so that missing times
 * and location are filled before the null check runs. The getter and setter for the date copy the
 * Date value, and equals and hashCode compare every field through the getters.
 */
package ca.quavavia.mozaik.portail.model.comportement.conduite;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyString;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderString;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class RetenueImpl implements Retenue, SCRATCHMutableCopyable<Retenue> {

  @Nonnull
  Integer idRetenue;
  @Nonnull
  Integer fiche;
  @Nonnull
  Date date;
  @Nonnull
  String heureDebut;
  @Nonnull
  String heureFin;
  @Nonnull
  String local;
  @Nullable
  IntervenantConduite intervenant;
  @Nullable
  IntervenantConduite auteur;
  @Nullable
  String motif;
  @Nullable
  String codeEtat;
  @Nullable
  String appreciation;

    /**
     * Leaves every field null; the Builder, the copy constructor and RetenueMapper.toObject all
     * start from this empty state and then fill it.
     */
    RetenueImpl() {
    }

    /**
     * Gathers every null nonnull field before throwing, so one exception names them all; for
     * example, with fiche and local null the message is "Null nonnull fields: fiche, local". It
     * returns this, typed as Retenue, so it can end a call chain.
     */
    @Nonnull
    public Retenue validateNonnull() {
        List<String> badFields = new ArrayList<String>();
        if (idRetenue() == null)
            badFields.add("idRetenue");
        if (fiche() == null)
            badFields.add("fiche");
        if (date() == null)
            badFields.add("date");
        if (heureDebut() == null)
            badFields.add("heureDebut");
        if (heureFin() == null)
            badFields.add("heureFin");
        if (local() == null)
            badFields.add("local");
    
        if (!badFields.isEmpty())
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(badFields, ", "));
    
        return this;
    }

    /**
     * Only heureDebut, heureFin and local get defaults, and only when they are null, so values
     * already set are kept and a second call changes nothing. idRetenue, fiche and date get no
     * default, so a later validateNonnull can still fail on them. The two time fields pass "00:00"
     * under the key "value" to the string provider, and local uses the empty-string provider with
     * no extras.
     */
    public RetenueImpl applyDefaults() {
        if (heureDebut() == null) {
            Map<String, Object> extras = SCRATCHMapBuilder.<String, Object>builder()
                .and("value", "00:00")
                .build();
            setHeureDebut(new SCRATCHDefaultProviderString().provide(String.class, extras));
        }
    
        if (heureFin() == null) {
            Map<String, Object> extras = SCRATCHMapBuilder.<String, Object>builder()
                .and("value", "00:00")
                .build();
            setHeureFin(new SCRATCHDefaultProviderString().provide(String.class, extras));
        }
    
        if (local() == null) {
            Map<String, Object> extras = SCRATCHMapBuilder.<String, Object>builder()
                .build();
            setLocal(new SCRATCHDefaultProviderEmptyString().provide(String.class, extras));
        }
    
        return this;
    }

    /**
     * The no-argument constructor is called first, and then copyFrom overwrites every field.
     */
    public RetenueImpl(@Nonnull Retenue copy) {
        this();
        copyFrom(copy);
    }

    @Override @Nonnull
    public Integer idRetenue() { return this.idRetenue; }
    @Override @Nonnull
    public Integer fiche() { return this.fiche; }
    /**
     * A new Date is made on each call, so changing the returned object does not change the stored
     * one. Before validation the field can still be null, and then null is returned despite the
     * annotation.
     */
    @Override @Nonnull
    public Date date() { return this.date == null ? null : new Date(this.date.getTime()); }
    @Override @Nonnull
    public String heureDebut() { return this.heureDebut; }
    @Override @Nonnull
    public String heureFin() { return this.heureFin; }
    @Override @Nonnull
    public String local() { return this.local; }
    @Override @Nullable
    public IntervenantConduite intervenant() { return this.intervenant; }
    @Override @Nullable
    public IntervenantConduite auteur() { return this.auteur; }
    @Override @Nullable
    public String motif() { return this.motif; }
    @Override @Nullable
    public String codeEtat() { return this.codeEtat; }
    @Override @Nullable
    public String appreciation() { return this.appreciation; }

    public void setIdRetenue(@Nonnull Integer idRetenue) {
        this.idRetenue = idRetenue;
    }
    public void setFiche(@Nonnull Integer fiche) {
        this.fiche = fiche;
    }
    public void setDate(@Nonnull Date date) {
        // The argument is copied, so the caller can later change its Date without affecting this
        // record. A null argument is stored as null.
        this.date = date == null ? null : new Date(date.getTime());
    }
    public void setHeureDebut(@Nonnull String heureDebut) {
        this.heureDebut = heureDebut;
    }
    public void setHeureFin(@Nonnull String heureFin) {
        this.heureFin = heureFin;
    }
    public void setLocal(@Nonnull String local) {
        this.local = local;
    }
    public void setIntervenant(@Nullable IntervenantConduite intervenant) {
        this.intervenant = intervenant;
    }
    public void setAuteur(@Nullable IntervenantConduite auteur) {
        this.auteur = auteur;
    }
    public void setMotif(@Nullable String motif) {
        this.motif = motif;
    }
    public void setCodeEtat(@Nullable String codeEtat) {
        this.codeEtat = codeEtat;
    }
    public void setAppreciation(@Nullable String appreciation) {
        this.appreciation = appreciation;
    }


    /**
     * The getClass check means an object of another Retenue implementation or a subclass is never
     * equal, even with the same values. Dates are compared to the millisecond, and intervenant and
     * auteur use their own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Retenue that = (Retenue) o;

        if (idRetenue() != null ? !idRetenue().equals(that.idRetenue()) : that.idRetenue() != null)
            return false;
        if (fiche() != null ? !fiche().equals(that.fiche()) : that.fiche() != null)
            return false;
        if (date() != null ? !date().equals(that.date()) : that.date() != null)
            return false;
        if (heureDebut() != null ? !heureDebut().equals(that.heureDebut()) : that.heureDebut() != null)
            return false;
        if (heureFin() != null ? !heureFin().equals(that.heureFin()) : that.heureFin() != null)
            return false;
        if (local() != null ? !local().equals(that.local()) : that.local() != null)
            return false;
        if (intervenant() != null ? !intervenant().equals(that.intervenant()) : that.intervenant() != null)
            return false;
        if (auteur() != null ? !auteur().equals(that.auteur()) : that.auteur() != null)
            return false;
        if (motif() != null ? !motif().equals(that.motif()) : that.motif() != null)
            return false;
        if (codeEtat() != null ? !codeEtat().equals(that.codeEtat()) : that.codeEtat() != null)
            return false;
        if (appreciation() != null ? !appreciation().equals(that.appreciation()) : that.appreciation() != null)
            return false;

        return true;
    }

    /**
     * The same fields are combined in the same order as in equals, and a null field counts as 0,
     * so equal objects give equal hashes. For example, a record whose fields are all null hashes
     * to 0, because each step is 31 * 0 + 0.
     */
    @Override
    public int hashCode() {
        int result = idRetenue() != null ? idRetenue().hashCode() : 0;
        result = 31 * result + (fiche() != null ? fiche().hashCode() : 0);
        result = 31 * result + (date() != null ? date().hashCode() : 0);
        result = 31 * result + (heureDebut() != null ? heureDebut().hashCode() : 0);
        result = 31 * result + (heureFin() != null ? heureFin().hashCode() : 0);
        result = 31 * result + (local() != null ? local().hashCode() : 0);
        result = 31 * result + (intervenant() != null ? intervenant().hashCode() : 0);
        result = 31 * result + (auteur() != null ? auteur().hashCode() : 0);
        result = 31 * result + (motif() != null ? motif().hashCode() : 0);
        result = 31 * result + (codeEtat() != null ? codeEtat().hashCode() : 0);
        result = 31 * result + (appreciation() != null ? appreciation().hashCode() : 0);
        return result;
    }

    /**
     * The fields are read directly rather than through the getters, so no Date is copied, and
     * unset fields print as null.
     */
    @Override
    public String toString() {
        return "Retenue{" +
            "idRetenue=" + idRetenue +
            ", fiche=" + fiche +
            ", date=" + date +
            ", heureDebut=" + heureDebut +
            ", heureFin=" + heureFin +
            ", local=" + local +
            ", intervenant=" + intervenant +
            ", auteur=" + auteur +
            ", motif=" + motif +
            ", codeEtat=" + codeEtat +
            ", appreciation=" + appreciation +
            "}";
    }

    /**
     * Every field is overwritten, including with nulls from the source, and neither defaults nor
     * validation are applied. intervenant and auteur are copied through IntervenantConduiteImpl,
     * so the two records do not share them. Integer and String values are immutable, so sharing
     * them is harmless.
     */
    @Override
    public void copyFrom(@Nonnull Retenue copy) {
        this.idRetenue = copy.idRetenue();
        this.fiche = copy.fiche();
        this.date = copy.date();
        this.heureDebut = copy.heureDebut();
        this.heureFin = copy.heureFin();
        this.local = copy.local();
        this.intervenant = copy.intervenant() == null ? null : new IntervenantConduiteImpl(copy.intervenant());
        this.auteur = copy.auteur() == null ? null : new IntervenantConduiteImpl(copy.auteur());
        this.motif = copy.motif();
        this.codeEtat = copy.codeEtat();
        this.appreciation = copy.appreciation();
    }

    @Override
    public @Nonnull RetenueImpl newCopy() {
        return new RetenueImpl(this);
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull Retenue copy) {
        return new Builder(copy);
    }

    /**
     * Each Builder wraps a single RetenueImpl, and every setter writes straight into it.
     */
    @SCRATCHBuilderCheck({"idRetenue", "fiche", "date"})
    public static class Builder {

        private final RetenueImpl instance;

        public Builder() {
            this.instance = new RetenueImpl();
        }

        // Starting from a copy lets a caller change some fields without touching the source
        // record.
        public Builder(@Nonnull Retenue copy) {
            this.instance = new RetenueImpl(copy);
        }

        public Builder idRetenue(@Nonnull Integer idRetenue) {
            instance.setIdRetenue(idRetenue);
            return this;
        }

        public Builder fiche(@Nonnull Integer fiche) {
            instance.setFiche(fiche);
            return this;
        }

        public Builder date(@Nonnull Date date) {
            instance.setDate(date);
            return this;
        }

        public Builder heureDebut(@Nonnull String heureDebut) {
            instance.setHeureDebut(heureDebut);
            return this;
        }

        public Builder heureFin(@Nonnull String heureFin) {
            instance.setHeureFin(heureFin);
            return this;
        }

        public Builder local(@Nonnull String local) {
            instance.setLocal(local);
            return this;
        }

        public Builder intervenant(@Nullable IntervenantConduite intervenant) {
            instance.setIntervenant(intervenant);
            return this;
        }

        public Builder auteur(@Nullable IntervenantConduite auteur) {
            instance.setAuteur(auteur);
            return this;
        }

        public Builder motif(@Nullable String motif) {
            instance.setMotif(motif);
            return this;
        }

        public Builder codeEtat(@Nullable String codeEtat) {
            instance.setCodeEtat(codeEtat);
            return this;
        }

        public Builder appreciation(@Nullable String appreciation) {
            instance.setAppreciation(appreciation);
            return this;
        }

        // build returns the same wrapped instance after applying defaults, without calling
        // validateNonnull. Setters called on the Builder after build therefore change the object
        // that was already returned.
        @Nonnull
        public RetenueImpl build() {
            return instance.applyDefaults();
        }

    }

}
