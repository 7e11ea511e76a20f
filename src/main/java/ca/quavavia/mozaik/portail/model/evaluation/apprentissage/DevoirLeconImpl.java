/*
 * Mutable data record holding an id and title, optional start and end dates, a category and its
 * colour, detail text, lists of links and documents, three flags and an optional period. Values
 * arrive through the setters, the nested Builder, copyFrom or the JSON mapper. applyDefaults then
 * fills the non-null fields that have defaults, and validateNonnull rejects any required field
 * that is still null. Dates are copied on every read and write, so callers cannot change them in
 * place; the link and document lists are deep-copied only by copyFrom and are otherwise shared by
 * reference. equals, hashCode and toString cover all thirteen fields.
 */
package ca.quavavia.mozaik.portail.model.evaluation.apprentissage;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyString;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Implements both the read-only DevoirLecon view and SCRATCHMutableCopyable, so the same object
 * can be read through the interface and also be refilled or copied in place.
 */
public class DevoirLeconImpl implements DevoirLecon, SCRATCHMutableCopyable<DevoirLecon> {
    @Nonnull String id;
    @Nonnull String titre;
    @Nullable Date dateDebut;
    @Nullable Date dateFin;
    @Nullable String categorie;
    @Nullable String categorieCouleur;
    @Nonnull String detail;
    /**
     * liens and documents are stored exactly as the setters receive them, and the getters return
     * that same list, so a caller that mutates it changes this object.
     */
    @Nonnull List<Lien> liens;
    @Nonnull List<Document> documents;
    @Nonnull Boolean termine;
    @Nonnull Boolean faitALaMaison;
    @Nonnull Boolean evaluee;
    @Nullable Integer periode;

    /**
     * Copy constructor: runs the empty constructor, then copyFrom, giving new list instances whose
     * elements are rebuilt through LienImpl or DocumentImpl.
     */
    public DevoirLeconImpl(DevoirLecon model) {
        this();
        copyFrom(model);
    }

    /**
     * Package-private empty constructor used by the Builder and DevoirLeconMapper; it leaves every
     * field null until something sets it.
     */
    DevoirLeconImpl() {
    }

    @Nonnull
    @Override
    public String id() {
        return this.id;
    }

    @Nonnull
    @Override
    public String titre() {
        return this.titre;
    }

    @Nullable
    @Override
    public Date dateDebut() {
        // Returns a fresh Date on each call, so mutating the result never alters the stored start
        // date; a null date stays null.
        return this.dateDebut == null ? null : new Date(this.dateDebut.getTime());
    }

    @Nullable
    @Override
    public Date dateFin() {
        return this.dateFin == null ? null : new Date(this.dateFin.getTime());
    }

    @Nullable
    @Override
    public String categorie() {
        return this.categorie;
    }

    @Nullable
    @Override
    public String categorieCouleur() {
        return this.categorieCouleur;
    }

    @Nonnull
    @Override
    public String detail() {
        return this.detail;
    }

    @Nonnull
    @Override
    public List<Lien> liens() {
        // Returns the stored list itself, not a copy.
        return this.liens;
    }

    @Nonnull
    @Override
    public List<Document> documents() {
        return this.documents;
    }

    @Nonnull
    @Override
    public Boolean termine() {
        return this.termine;
    }

    @Nonnull
    @Override
    public Boolean faitALaMaison() {
        return this.faitALaMaison;
    }

    @Nonnull
    @Override
    public Boolean evaluee() {
        return this.evaluee;
    }

    @Nullable
    @Override
    public Integer periode() {
        return this.periode;
    }

    public void setId(@Nonnull String id) {
        this.id = id;
    }

    public void setTitre(@Nonnull String titre) {
        this.titre = titre;
    }

    public void setDateDebut(@Nullable Date dateDebut) {
        // Stores a new Date built from the argument's millisecond time, so later changes to the
        // caller's Date do not reach this object.
        this.dateDebut = dateDebut == null ? null : new Date(dateDebut.getTime());
    }

    public void setDateFin(@Nullable Date dateFin) {
        this.dateFin = dateFin == null ? null : new Date(dateFin.getTime());
    }

    public void setCategorie(@Nullable String categorie) {
        this.categorie = categorie;
    }

    public void setCategorieCouleur(@Nullable String categorieCouleur) {
        this.categorieCouleur = categorieCouleur;
    }

    public void setDetail(@Nonnull String detail) {
        this.detail = detail;
    }

    public void setLiens(@Nonnull List<Lien> liens) {
        // Keeps the caller's reference; later changes to that list show through here and in equals
        // and hashCode.
        this.liens = liens;
    }

    public void setDocuments(@Nonnull List<Document> documents) {
        this.documents = documents;
    }

    public void setTermine(@Nonnull Boolean termine) {
        this.termine = termine;
    }

    public void setFaitALaMaison(@Nonnull Boolean faitALaMaison) {
        this.faitALaMaison = faitALaMaison;
    }

    public void setEvaluee(@Nonnull Boolean evaluee) {
        this.evaluee = evaluee;
    }

    public void setPeriode(@Nullable Integer periode) {
        this.periode = periode;
    }

    /**
     * Equality needs the exact same runtime class, so a subclass or another DevoirLecon
     * implementation is never equal to this one, even with identical values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // Every comparison goes through the accessors, so dates are compared as fresh copies and
        // match when their millisecond times are equal.
        final DevoirLecon that = (DevoirLecon) o;

        // Each check is null-safe: two nulls match, while a null against a value does not; checks
        // run in field order and stop at the first mismatch.
        if (id() != null ? !id().equals(that.id()) : that.id() != null) {
            return false;
        }
        if (titre() != null ? !titre().equals(that.titre()) : that.titre() != null) {
            return false;
        }
        if (dateDebut() != null ? !dateDebut().equals(that.dateDebut()) : that.dateDebut() != null) {
            return false;
        }
        if (dateFin() != null ? !dateFin().equals(that.dateFin()) : that.dateFin() != null) {
            return false;
        }
        if (categorie() != null ? !categorie().equals(that.categorie()) : that.categorie() != null) {
            return false;
        }
        if (categorieCouleur() != null ? !categorieCouleur().equals(that.categorieCouleur()) : that.categorieCouleur() != null) {
            return false;
        }
        if (detail() != null ? !detail().equals(that.detail()) : that.detail() != null) {
            return false;
        }
        // List equality goes element by element in order, so the same links in a different order
        // make the objects unequal.
        if (liens() != null ? !liens().equals(that.liens()) : that.liens() != null) {
            return false;
        }
        if (documents() != null ? !documents().equals(that.documents()) : that.documents() != null) {
            return false;
        }
        if (termine() != null ? !termine().equals(that.termine()) : that.termine() != null) {
            return false;
        }
        if (faitALaMaison() != null ? !faitALaMaison().equals(that.faitALaMaison()) : that.faitALaMaison() != null) {
            return false;
        }
        if (evaluee() != null ? !evaluee().equals(that.evaluee()) : that.evaluee() != null) {
            return false;
        }
        if (periode() != null ? !periode().equals(that.periode()) : that.periode() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same thirteen fields as equals, in the same order, multiplying by 31 at
        // each step with null counting as 0, so equal objects hash equally. For example, with only
        // id set to hash h, each of the twelve later steps multiplies by 31 and adds 0, ending at
        // h times 31 to the twelfth, with int overflow wrapping silently.
        int result = id() != null ? id().hashCode() : 0;
        result = 31 * result + (titre() != null ? titre().hashCode() : 0);
        result = 31 * result + (dateDebut() != null ? dateDebut().hashCode() : 0);
        result = 31 * result + (dateFin() != null ? dateFin().hashCode() : 0);
        result = 31 * result + (categorie() != null ? categorie().hashCode() : 0);
        result = 31 * result + (categorieCouleur() != null ? categorieCouleur().hashCode() : 0);
        result = 31 * result + (detail() != null ? detail().hashCode() : 0);
        result = 31 * result + (liens() != null ? liens().hashCode() : 0);
        result = 31 * result + (documents() != null ? documents().hashCode() : 0);
        result = 31 * result + (termine() != null ? termine().hashCode() : 0);
        result = 31 * result + (faitALaMaison() != null ? faitALaMaison().hashCode() : 0);
        result = 31 * result + (evaluee() != null ? evaluee().hashCode() : 0);
        result = 31 * result + (periode() != null ? periode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly; dates print through Date.toString and lists through their own
        // toString.
        return "DevoirLecon{" +
                "id=" + (id) +
                ", titre=" + (titre) +
                ", dateDebut=" + (dateDebut) +
                ", dateFin=" + (dateFin) +
                ", categorie=" + (categorie) +
                ", categorieCouleur=" + (categorieCouleur) +
                ", detail=" + (detail) +
                ", liens=" + (liens) +
                ", documents=" + (documents) +
                ", termine=" + (termine) +
                ", faitALaMaison=" + (faitALaMaison) +
                ", evaluee=" + (evaluee) +
                ", periode=" + (periode) +
                "}";
    }

    @Nonnull
    public DevoirLecon validateNonnull() {
        final List<String> nullFields = new ArrayList<>();
        if (id() == null) {
            nullFields.add("id");
        }
        if (titre() == null) {
            nullFields.add("titre");
        }
        if (detail() == null) {
            nullFields.add("detail");
        }
        if (liens() == null) {
            nullFields.add("liens");
        }
        if (documents() == null) {
            nullFields.add("documents");
        }
        if (termine() == null) {
            nullFields.add("termine");
        }
        if (faitALaMaison() == null) {
            nullFields.add("faitALaMaison");
        }
        if (evaluee() == null) {
            nullFields.add("evaluee");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * Fills only the six fields that have defaults, and only where they are null: detail, liens
     * and documents come from the empty-string and empty-list providers, and the three flags from
     * the boolean provider given value false. id and titre are left untouched, so a missing one
     * survives this step and is caught only by validateNonnull. Existing values, including false,
     * are kept.
     */
    public DevoirLeconImpl applyDefaults() {
        if (this.detail() == null) {
            setDetail(new SCRATCHDefaultProviderEmptyString().provide(String.class, SCRATCHMapBuilder.builder().build()));
        }
        if (this.liens() == null) {
            setLiens(new SCRATCHDefaultProviderEmptyList().provide(List.class, SCRATCHMapBuilder.builder().build()));
        }
        if (this.documents() == null) {
            setDocuments(new SCRATCHDefaultProviderEmptyList().provide(List.class, SCRATCHMapBuilder.builder().build()));
        }
        if (this.termine() == null) {
            setTermine(new SCRATCHDefaultProviderBoolean().provide(Boolean.class, SCRATCHMapBuilder.builder().and("value", false).build()));
        }
        if (this.faitALaMaison() == null) {
            setFaitALaMaison(new SCRATCHDefaultProviderBoolean().provide(Boolean.class, SCRATCHMapBuilder.builder().and("value", false).build()));
        }
        if (this.evaluee() == null) {
            setEvaluee(new SCRATCHDefaultProviderBoolean().provide(Boolean.class, SCRATCHMapBuilder.builder().and("value", false).build()));
        }
        return this;
    }

    @Nonnull
    @Override
    public DevoirLeconImpl newCopy() {
        return new DevoirLeconImpl(this);
    }

    /**
     * Builds a new ArrayList in the same order, rebuilding each element through LienImpl and
     * keeping null elements as null; a null list stays null rather than becoming empty.
     */
    private List<Lien> deepCopyLiens(List<Lien> liens) {
        List<Lien> copy = liens == null ? null : new ArrayList<Lien>();
        if (liens != null) {
            for (Lien element : liens) {
                copy.add(element == null ? null : new LienImpl(element));
            }
        }
        return copy;
    }

    /**
     * Same scheme as deepCopyLiens, rebuilding each element through DocumentImpl.
     */
    private List<Document> deepCopyDocuments(List<Document> documents) {
        List<Document> copy = documents == null ? null : new ArrayList<Document>();
        if (documents != null) {
            for (Document element : documents) {
                copy.add(element == null ? null : new DocumentImpl(element));
            }
        }
        return copy;
    }

    /**
     * Overwrites all thirteen fields from the model: strings and flags are shared, dates come from
     * the model's getters, and both lists are deep-copied. Null model fields are copied as null,
     * and no defaults are applied.
     */
    @Override
    public void copyFrom(@Nonnull DevoirLecon model) {
        this.id = model.id();
        this.titre = model.titre();
        this.dateDebut = model.dateDebut();
        this.dateFin = model.dateFin();
        this.categorie = model.categorie();
        this.categorieCouleur = model.categorieCouleur();
        this.detail = model.detail();
        this.liens = deepCopyLiens(model.liens());
        this.documents = deepCopyDocuments(model.documents());
        this.termine = model.termine();
        this.faitALaMaison = model.faitALaMaison();
        this.evaluee = model.evaluee();
        this.periode = model.periode();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull DevoirLecon model) {
        return new Builder(model);
    }

    /**
     * Wraps a single DevoirLeconImpl that each setter call mutates in place.
     */
    @SCRATCHBuilderCheck({"id", "titre"})
    public static class Builder {
        private final DevoirLeconImpl instance;

        public Builder() {
            this.instance = new DevoirLeconImpl();
        }

        // Starts from a copy of the model; builder setters reassign fields on that copy, so
        // building never changes the model itself.
        public Builder(@Nonnull DevoirLecon model) {
            this.instance = new DevoirLeconImpl(model);
        }

        public Builder id(@Nonnull String value) {
            this.instance.setId(value);
            return this;
        }

        public Builder titre(@Nonnull String value) {
            this.instance.setTitre(value);
            return this;
        }

        public Builder dateDebut(@Nullable Date value) {
            this.instance.setDateDebut(value);
            return this;
        }

        public Builder dateFin(@Nullable Date value) {
            this.instance.setDateFin(value);
            return this;
        }

        public Builder categorie(@Nullable String value) {
            this.instance.setCategorie(value);
            return this;
        }

        public Builder categorieCouleur(@Nullable String value) {
            this.instance.setCategorieCouleur(value);
            return this;
        }

        public Builder detail(@Nonnull String value) {
            this.instance.setDetail(value);
            return this;
        }

        public Builder liens(@Nonnull List<Lien> value) {
            this.instance.setLiens(value);
            return this;
        }

        // Copies the current list into a new ArrayList before appending, so a list passed earlier
        // to liens(...) or taken from a model is never mutated. Each call copies the whole list.
        // When liens is still null, the new list starts empty.
        public Builder addLiensElement(@Nonnull Lien element) {
            List<Lien> liens = new ArrayList<>();
            if (this.instance.liens() != null) {
                liens.addAll(this.instance.liens());
            }
            liens.add(element);
            this.instance.setLiens(liens);
            return this;
        }

        public Builder documents(@Nonnull List<Document> value) {
            this.instance.setDocuments(value);
            return this;
        }

        // Same copy-then-append scheme as addLiensElement, applied to documents.
        public Builder addDocumentsElement(@Nonnull Document element) {
            List<Document> documents = new ArrayList<>();
            if (this.instance.documents() != null) {
                documents.addAll(this.instance.documents());
            }
            documents.add(element);
            this.instance.setDocuments(documents);
            return this;
        }

        public Builder termine(@Nonnull Boolean value) {
            this.instance.setTermine(value);
            return this;
        }

        public Builder faitALaMaison(@Nonnull Boolean value) {
            this.instance.setFaitALaMaison(value);
            return this;
        }

        public Builder evaluee(@Nonnull Boolean value) {
            this.instance.setEvaluee(value);
            return this;
        }

        public Builder periode(@Nullable Integer value) {
            this.instance.setPeriode(value);
            return this;
        }

        @Nonnull
        public DevoirLeconImpl build() {
            return this.instance.applyDefaults();
        }
    }
}
