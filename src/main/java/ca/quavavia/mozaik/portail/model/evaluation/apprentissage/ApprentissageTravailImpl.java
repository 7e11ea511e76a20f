/*
 * Mutable value class behind ApprentissageTravail that holds the thirteen fields directly and
 * exposes them through getters, setters and a fluent Builder. An object starts empty through the
 * package-private constructor, as a copy, or through the Builder, whose build() runs applyDefaults
 * to fill the four non-null fields when they are absent. validateNonnull is a separate check that
 * those four fields are set, and the mapper calls applyDefaults and then validateNonnull in that
 * order. equals, hashCode and toString cover every field, and the date getter and setter each copy
 * the Date.
 */
package ca.quavavia.mozaik.portail.model.evaluation.apprentissage;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyString;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderInteger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Implements SCRATCHMutableCopyable through newCopy and copyFrom. Fields are package-private, so
 * same-package code could reach them, but the mapper goes through the setters.
 */
public class ApprentissageTravailImpl implements ApprentissageTravail, SCRATCHMutableCopyable<ApprentissageTravail> {

    //IdTravail
    @Nonnull
    Integer idTravail;

    //CodeMatiere
    @Nonnull
    String codeMatiere;

    /**
     * Optional and never touched by applyDefaults or validateNonnull, like every field outside the
     * four required ones.
     */
    @Nullable
    String descriptionMatiere;

    //Groupe
    @Nullable
    String groupe;

    //SequenceTravail
    @Nonnull
    Integer sequenceTravail;

    //DescriptionTravail
    @Nullable
    String descriptionTravail;

    //DateTravail
    @Nullable
    Date dateTravail;

    //DescriptionCategorie
    @Nullable
    String descriptionCategorie;

    //CodeEtape
    @Nonnull
    String codeEtape;

    //DescriptionEtape
    @Nullable
    String descriptionEtape;

    //NumeroObjectif
    @Nullable
    String numeroObjectif;

    //DescriptionObjectif
    @Nullable
    String descriptionObjectif;

    //NoteMaximale
    @Nullable
    Integer noteMaximale;

    /**
     * Runs the empty constructor and then copyFrom, so the result is a field-by-field copy of any
     * ApprentissageTravail, not only another Impl. No defaults are applied, so null required
     * fields in the source stay null.
     */
    public ApprentissageTravailImpl(ApprentissageTravail copy) {
        this();
        copyFrom(copy);
    }

    /**
     * Every field starts null, so code outside the package must go through the Builder or the copy
     * constructor.
     */
    ApprentissageTravailImpl() {
    }

    @Nonnull
    @Override
    public Integer idTravail() {
        return idTravail;
    }

    @Nonnull
    @Override
    public String codeMatiere() {
        return codeMatiere;
    }

    @Nullable
    @Override
    public String descriptionMatiere() {
        return descriptionMatiere;
    }

    @Nullable
    @Override
    public String groupe() {
        return groupe;
    }

    @Nonnull
    @Override
    public Integer sequenceTravail() {
        return sequenceTravail;
    }

    @Nullable
    @Override
    public String descriptionTravail() {
        return descriptionTravail;
    }

    @Nullable
    @Override
    public Date dateTravail() {
        // Returns a fresh Date with the same millisecond time, so a caller who mutates the result
        // cannot change this object. Null stays null.
        return dateTravail == null ? null : new Date(dateTravail.getTime());
    }

    @Nullable
    @Override
    public String descriptionCategorie() {
        return descriptionCategorie;
    }

    @Nonnull
    @Override
    public String codeEtape() {
        return codeEtape;
    }

    @Nullable
    @Override
    public String descriptionEtape() {
        return descriptionEtape;
    }

    @Nullable
    @Override
    public String numeroObjectif() {
        return numeroObjectif;
    }

    @Nullable
    @Override
    public String descriptionObjectif() {
        return descriptionObjectif;
    }

    @Nullable
    @Override
    public Integer noteMaximale() {
        return noteMaximale;
    }

    public void setIdTravail(@Nonnull Integer idTravail) {
        this.idTravail = idTravail;
    }

    public void setCodeMatiere(@Nonnull String codeMatiere) {
        this.codeMatiere = codeMatiere;
    }

    public void setDescriptionMatiere(@Nullable String descriptionMatiere) {
        this.descriptionMatiere = descriptionMatiere;
    }

    public void setGroupe(@Nullable String groupe) {
        this.groupe = groupe;
    }

    public void setSequenceTravail(@Nonnull Integer sequenceTravail) {
        this.sequenceTravail = sequenceTravail;
    }

    public void setDescriptionTravail(@Nullable String descriptionTravail) {
        this.descriptionTravail = descriptionTravail;
    }

    public void setDateTravail(@Nullable Date dateTravail) {
        // Stores a copy of the argument, so later changes to the caller's Date do not reach this
        // object.
        this.dateTravail = dateTravail == null ? null : new Date(dateTravail.getTime());
    }

    public void setDescriptionCategorie(@Nullable String descriptionCategorie) {
        this.descriptionCategorie = descriptionCategorie;
    }

    public void setCodeEtape(@Nonnull String codeEtape) {
        this.codeEtape = codeEtape;
    }

    public void setDescriptionEtape(@Nullable String descriptionEtape) {
        this.descriptionEtape = descriptionEtape;
    }

    public void setNumeroObjectif(@Nullable String numeroObjectif) {
        this.numeroObjectif = numeroObjectif;
    }

    public void setDescriptionObjectif(@Nullable String descriptionObjectif) {
        this.descriptionObjectif = descriptionObjectif;
    }

    public void setNoteMaximale(@Nullable Integer noteMaximale) {
        this.noteMaximale = noteMaximale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass comparison, only objects of exactly this class can be equal.
        // Another ApprentissageTravail implementation with identical values is not equal.
        if (o == null || getClass() != o.getClass()) return false;

        // Cast to the interface so comparisons go through the getters. For dateTravail that
        // compares two fresh copies, and Date.equals compares their millisecond times.
        ApprentissageTravail that = (ApprentissageTravail) o;

        // Each field uses the same null-aware test: both null counts as equal, exactly one null
        // does not, and otherwise equals decides.
        if (idTravail() != null ? !idTravail().equals(that.idTravail()) : that.idTravail() != null) return false;
        if (codeMatiere() != null ? !codeMatiere().equals(that.codeMatiere()) : that.codeMatiere() != null)
            return false;
        if (descriptionMatiere() != null ? !descriptionMatiere().equals(that.descriptionMatiere()) : that.descriptionMatiere() != null)
            return false;
        if (groupe() != null ? !groupe().equals(that.groupe()) : that.groupe() != null) return false;
        if (sequenceTravail() != null ? !sequenceTravail().equals(that.sequenceTravail()) : that.sequenceTravail() != null)
            return false;
        if (descriptionTravail() != null ? !descriptionTravail().equals(that.descriptionTravail()) : that.descriptionTravail() != null)
            return false;
        if (dateTravail() != null ? !dateTravail().equals(that.dateTravail()) : that.dateTravail() != null)
            return false;
        if (descriptionCategorie() != null ? !descriptionCategorie().equals(that.descriptionCategorie()) : that.descriptionCategorie() != null)
            return false;
        if (codeEtape() != null ? !codeEtape().equals(that.codeEtape()) : that.codeEtape() != null) return false;
        if (descriptionEtape() != null ? !descriptionEtape().equals(that.descriptionEtape()) : that.descriptionEtape() != null)
            return false;
        if (numeroObjectif() != null ? !numeroObjectif().equals(that.numeroObjectif()) : that.numeroObjectif() != null)
            return false;
        if (descriptionObjectif() != null ? !descriptionObjectif().equals(that.descriptionObjectif()) : that.descriptionObjectif() != null)
            return false;
        if (noteMaximale() != null ? !noteMaximale().equals(that.noteMaximale()) : that.noteMaximale() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination over the same thirteen fields as equals, with
        // null contributing 0, so equal objects hash alike. An instance with every field null
        // hashes to 0.
        int result = idTravail() != null ? idTravail().hashCode() : 0;
        result = 31 * result + (codeMatiere() != null ? codeMatiere().hashCode() : 0);
        result = 31 * result + (descriptionMatiere() != null ? descriptionMatiere().hashCode() : 0);
        result = 31 * result + (groupe() != null ? groupe().hashCode() : 0);
        result = 31 * result + (sequenceTravail() != null ? sequenceTravail().hashCode() : 0);
        result = 31 * result + (descriptionTravail() != null ? descriptionTravail().hashCode() : 0);
        result = 31 * result + (dateTravail() != null ? dateTravail().hashCode() : 0);
        result = 31 * result + (descriptionCategorie() != null ? descriptionCategorie().hashCode() : 0);
        result = 31 * result + (codeEtape() != null ? codeEtape().hashCode() : 0);
        result = 31 * result + (descriptionEtape() != null ? descriptionEtape().hashCode() : 0);
        result = 31 * result + (numeroObjectif() != null ? numeroObjectif().hashCode() : 0);
        result = 31 * result + (descriptionObjectif() != null ? descriptionObjectif().hashCode() : 0);
        result = 31 * result + (noteMaximale() != null ? noteMaximale().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so the stored Date is printed
        // without a copy. Null values appear as the text null.
        return "ApprentissageTravail{" +
                "idTravail=" + idTravail +
                ", codeMatiere=" + codeMatiere +
                ", descriptionMatiere=" + descriptionMatiere +
                ", groupe=" + groupe +
                ", sequenceTravail=" + sequenceTravail +
                ", descriptionTravail=" + descriptionTravail +
                ", dateTravail=" + dateTravail +
                ", descriptionCategorie=" + descriptionCategorie +
                ", codeEtape=" + codeEtape +
                ", descriptionEtape=" + descriptionEtape +
                ", numeroObjectif=" + numeroObjectif +
                ", descriptionObjectif=" + descriptionObjectif +
                ", noteMaximale=" + noteMaximale +
                '}';
    }

    @Nonnull
    public ApprentissageTravail validateNonnull() {
        // Collects every missing required field before failing, so one exception names them all.
        // For example, with idTravail and codeEtape null the message is "Null nonnull fields:
        // idTravail, codeEtape".
        List<String> nullFields = new ArrayList<String>();

        if (this.idTravail() == null) {
            nullFields.add("idTravail");
        }
        if (this.codeMatiere() == null) {
            nullFields.add("codeMatiere");
        }
        if (this.sequenceTravail() == null) {
            nullFields.add("sequenceTravail");
        }
        if (this.codeEtape() == null) {
            nullFields.add("codeEtape");
        }

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        // Returns itself typed as the interface so the call can end a mapping chain.
        return this;
    }

    /**
     * Fills only the four required fields, and only where they are null. Values already set are
     * kept and optional fields are never touched. Returns this for chaining.
     */
    public ApprentissageTravailImpl applyDefaults() {
        if (idTravail() == null) {
            // The integer default provider gets a property map with a "value" entry of 0.
            // sequenceTravail below uses the same set-up.
            Map properties = SCRATCHMapBuilder.builder()
            .and("value", 0)
            .build();
            setIdTravail(new SCRATCHDefaultProviderInteger().provide(Integer.class, properties));
        }

        if (codeMatiere() == null) {
            // The empty-string provider gets an empty property map. codeEtape below uses the same
            // set-up.
            Map<String, String> properties = SCRATCHMapBuilder.<String, String>builder()
            .build();
            setCodeMatiere(new SCRATCHDefaultProviderEmptyString().provide(String.class, properties));
        }

        if (sequenceTravail() == null) {
            Map properties = SCRATCHMapBuilder.builder()
            .and("value", 0)
            .build();
            setSequenceTravail(new SCRATCHDefaultProviderInteger().provide(Integer.class, properties));
        }

        if (codeEtape() == null) {
            Map<String, String> properties = SCRATCHMapBuilder.<String, String>builder()
            .build();
            setCodeEtape(new SCRATCHDefaultProviderEmptyString().provide(String.class, properties));
        }

        return this;
    }

    @Nonnull
    @Override
    public ApprentissageTravailImpl newCopy() {
        // Goes through the copy constructor, so the copy skips applyDefaults and keeps any null
        // fields.
        return new ApprentissageTravailImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull ApprentissageTravail from) {
        // Overwrites every field from the source's getters, nulls included. Strings and Integers
        // are immutable and shared as they are. dateTravail takes whatever from.dateTravail()
        // returns, which for an Impl source is already a new Date.
        idTravail = from.idTravail();
        codeMatiere = from.codeMatiere();
        descriptionMatiere = from.descriptionMatiere();
        groupe = from.groupe();
        sequenceTravail = from.sequenceTravail();
        descriptionTravail = from.descriptionTravail();
        dateTravail = from.dateTravail();
        descriptionCategorie = from.descriptionCategorie();
        codeEtape = from.codeEtape();
        descriptionEtape = from.descriptionEtape();
        numeroObjectif = from.numeroObjectif();
        descriptionObjectif = from.descriptionObjectif();
        noteMaximale = from.noteMaximale();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull ApprentissageTravail from) {
        // The builder starts from a copy of the given object, so its setters never change from
        // itself.
        return new Builder(from);
    }

    @SCRATCHBuilderCheck({})
    public static class Builder {
        // The single object this builder fills and returns. build() does not copy it.
        private final ApprentissageTravailImpl instance;

        public Builder() {
            instance = new ApprentissageTravailImpl();
        }

        public Builder(@Nonnull ApprentissageTravail from) {
            instance = new ApprentissageTravailImpl(from);
        }

        public Builder idTravail(@Nonnull Integer idTravail) {
            // Each builder method forwards to the matching setter on instance and returns the same
            // builder for chaining.
            instance.setIdTravail(idTravail);
            return Builder.this;
        }

        public Builder codeMatiere(@Nonnull String codeMatiere) {
            instance.setCodeMatiere(codeMatiere);
            return Builder.this;
        }

        public Builder descriptionMatiere(@Nullable String descriptionMatiere) {
            instance.setDescriptionMatiere(descriptionMatiere);
            return Builder.this;
        }

        public Builder groupe(@Nullable String groupe) {
            instance.setGroupe(groupe);
            return Builder.this;
        }

        public Builder sequenceTravail(@Nonnull Integer sequenceTravail) {
            instance.setSequenceTravail(sequenceTravail);
            return Builder.this;
        }

        public Builder descriptionTravail(@Nullable String descriptionTravail) {
            instance.setDescriptionTravail(descriptionTravail);
            return Builder.this;
        }

        public Builder dateTravail(@Nullable Date dateTravail) {
            instance.setDateTravail(dateTravail);
            return Builder.this;
        }

        public Builder descriptionCategorie(@Nullable String descriptionCategorie) {
            instance.setDescriptionCategorie(descriptionCategorie);
            return Builder.this;
        }

        public Builder codeEtape(@Nonnull String codeEtape) {
            instance.setCodeEtape(codeEtape);
            return Builder.this;
        }

        public Builder descriptionEtape(@Nullable String descriptionEtape) {
            instance.setDescriptionEtape(descriptionEtape);
            return Builder.this;
        }

        public Builder numeroObjectif(@Nullable String numeroObjectif) {
            instance.setNumeroObjectif(numeroObjectif);
            return Builder.this;
        }

        public Builder descriptionObjectif(@Nullable String descriptionObjectif) {
            instance.setDescriptionObjectif(descriptionObjectif);
            return Builder.this;
        }

        public Builder noteMaximale(@Nullable Integer noteMaximale) {
            instance.setNoteMaximale(noteMaximale);
            return Builder.this;
        }

        @Nonnull
        public ApprentissageTravailImpl build() {

            // Applies defaults to the shared instance and returns it without running
            // validateNonnull. Calling build again, or calling setters afterward, acts on the
            // object already returned.
            return instance
                    .applyDefaults();
        }
    }
}
