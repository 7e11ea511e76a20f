/*
 * Mutable value object behind Activite, filled field by field through the nested Builder or copied
 * from another Activite. The builder wraps one ActiviteImpl and its methods write straight into
 * it. build() runs applyDefaults, so detail, liens and icones receive provider values when left
 * null, while id, titre and the two dates stay exactly as set. Dates are copied on the way in
 * through the setters and on the way out through the getters; the two lists are rebuilt only by
 * copyFrom. validateNonnull can be called after building to reject any non-null field still unset.
 */
package ca.quavavia.mozaik.portail.model.controller.horaires;

import ca.quavavia.mozaik.portail.model.evaluation.apprentissage.Lien;
import ca.quavavia.mozaik.portail.model.evaluation.apprentissage.LienImpl;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyString;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ActiviteImpl implements Activite, SCRATCHMutableCopyable<Activite> {

    @Nonnull
    String id;
    @Nonnull
    String titre;
    /**
     * Held as a separate Date: setDateDebut stores a new Date and dateDebut() returns another new
     * one, both with the same millisecond time.
     */
    @Nullable
    Date dateDebut;
    @Nullable
    Date dateFin;
    @Nonnull
    String detail;
    /**
     * Stored by reference by setLiens and returned without copying by liens(); only copyFrom
     * builds a new list for it.
     */
    @Nonnull
    List<Lien> liens;
    @Nonnull
    List<TypeIconeActivite> icones;

    /**
     * Copy constructor: all fields start null and are then overwritten from the given activity
     * through copyFrom, so liens and icones become new lists and no defaults are applied; a null
     * instance fails at its first accessor call inside copyFrom.
     */
    public ActiviteImpl(Activite instance) {
        this();
        copyFrom(instance);
    }

    /**
     * Package-private: outside the package, instances come from builder() or the copy constructor,
     * and every field starts null.
     */
    ActiviteImpl() {
    }

    @Nonnull
    @Override
    public String id() {
        return id;
    }

    @Nonnull
    @Override
    public String titre() {
        return titre;
    }

    @Nullable
    @Override
    public Date dateDebut() {
        // A null start date stays null; otherwise the caller gets a new Date with the same time,
        // so changing it leaves this object unchanged.
        if (dateDebut == null) {
            return null;
        }

        return new Date(dateDebut.getTime());
    }

    @Nullable
    @Override
    public Date dateFin() {
        if (dateFin == null) {
            return null;
        }

        return new Date(dateFin.getTime());
    }

    @Nonnull
    @Override
    public String detail() {
        return detail;
    }

    @Nonnull
    @Override
    public List<Lien> liens() {
        // Returns the stored list itself, so edits made through the result show up in this object.
        return liens;
    }

    @Nonnull
    @Override
    public List<TypeIconeActivite> icones() {
        return icones;
    }

    public void setId(@Nonnull String id) {
        this.id = id;
    }

    public void setTitre(@Nonnull String titre) {
        this.titre = titre;
    }

    public void setDateDebut(@Nullable Date dateDebut) {
        // Stores a copy, so later changes to the caller's Date do not reach this object; null
        // clears the field.
        this.dateDebut = dateDebut == null ? null : new Date(dateDebut.getTime());
    }

    public void setDateFin(@Nullable Date dateFin) {
        this.dateFin = dateFin == null ? null : new Date(dateFin.getTime());
    }

    public void setDetail(@Nonnull String detail) {
        this.detail = detail;
    }

    public void setLiens(@Nonnull List<Lien> liens) {
        // Keeps the caller's list by reference; the Builder's addLiensElement never edits this
        // list but replaces it with a new one.
        this.liens = liens;
    }

    public void setIcones(@Nonnull List<TypeIconeActivite> icones) {
        this.icones = icones;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means only another ActiviteImpl can be equal, not a subclass or a
        // different Activite implementation.
        if (o == null || getClass() != o.getClass()) return false;

        Activite activite = (Activite) o;

        // Each field is compared null-safely through its getter; the date getters return copies,
        // and Date.equals compares their millisecond times.
        if (id() != null ? !id().equals(activite.id()) : activite.id() != null) return false;
        if (titre() != null ? !titre().equals(activite.titre()) : activite.titre() != null) return false;
        if (dateDebut() != null ? !dateDebut().equals(activite.dateDebut()) : activite.dateDebut() != null)
            return false;
        if (dateFin() != null ? !dateFin().equals(activite.dateFin()) : activite.dateFin() != null) return false;
        if (detail() != null ? !detail().equals(activite.detail()) : activite.detail() != null) return false;
        if (liens() != null ? !liens().equals(activite.liens()) : activite.liens() != null) return false;
        if (icones() != null ? !icones().equals(activite.icones()) : activite.icones() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, folded with the multiply-by-31 pattern, so equal
        // objects get equal hashes; a null field contributes 0.
        int result = id() != null ? id().hashCode() : 0;
        result = 31 * result + (titre() != null ? titre().hashCode() : 0);
        result = 31 * result + (dateDebut() != null ? dateDebut().hashCode() : 0);
        result = 31 * result + (dateFin() != null ? dateFin().hashCode() : 0);
        result = 31 * result + (detail() != null ? detail().hashCode() : 0);
        result = 31 * result + (liens() != null ? liens().hashCode() : 0);
        result = 31 * result + (icones() != null ? icones().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so no Date copies are made;
        // unset values print as null.
        @Nonnull String _id = this.id;
        @Nonnull String _titre = this.titre;
        @Nullable Date _dateDebut = this.dateDebut;
        @Nullable Date _dateFin = this.dateFin;
        @Nonnull String _detail = this.detail;
        @Nonnull List<Lien> _liens = this.liens;
        @Nonnull List<TypeIconeActivite> _icones = this.icones;

        StringBuilder sb = new StringBuilder();
        sb.append("Activite{");
        sb.append("id=").append(_id);
        sb.append(", titre=").append(_titre);
        sb.append(", dateDebut=").append(_dateDebut);
        sb.append(", dateFin=").append(_dateFin);
        sb.append(", detail=").append(_detail);
        sb.append(", liens=").append(_liens);
        sb.append(", icones=").append(_icones);
        sb.append("}");

        return sb.toString();
    }

    @Nonnull
    public Activite validateNonnull() {
        // Collects every null field name before throwing, so a single exception names all of them,
        // for example id and titre when neither was set; the two dates are nullable and are not
        // checked.
        List<String> nullFieldsNames = new ArrayList<String>();
        if (id() == null) {
            nullFieldsNames.add("id");
        }
        if (titre() == null) {
            nullFieldsNames.add("titre");
        }
        if (detail() == null) {
            nullFieldsNames.add("detail");
        }
        if (liens() == null) {
            nullFieldsNames.add("liens");
        }
        if (icones() == null) {
            nullFieldsNames.add("icones");
        }
        if (!nullFieldsNames.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldsNames,
                    ", "));
        }

        // Returns this same object, unchanged, when none of the five checked fields is null.
        return this;
    }

    /**
     * Replaces only a null detail, liens or icones with a value from a default provider; fields
     * already set are kept. id and titre are never filled here, so an object returned by build()
     * can still fail validateNonnull.
     */
    public ActiviteImpl applyDefaults() {
        if (detail() == null) {
            // Built empty: no annotation values are passed to the provider.
            Map<String, Object> annotationData = SCRATCHMapBuilder.<String, Object>builder().build();
            setDetail(new SCRATCHDefaultProviderEmptyString().provide(String.class, annotationData));
        }
        if (liens() == null) {
            Map<String, Object> annotationData = SCRATCHMapBuilder.<String, Object>builder().build();
            setLiens(new SCRATCHDefaultProviderEmptyList().provide(List.class, annotationData));
        }
        if (icones() == null) {
            Map<String, Object> annotationData = SCRATCHMapBuilder.<String, Object>builder().build();
            setIcones(new SCRATCHDefaultProviderEmptyList().provide(List.class, annotationData));
        }

        return this;
    }

    @Nonnull
    @Override
    public ActiviteImpl newCopy() {
        // Goes through the copy constructor, so the result gets its own Date objects and newly
        // built lists rather than sharing this object's.
        return new ActiviteImpl(this);
    }

    /**
     * Null input returns null; otherwise a new ArrayList in the same order, wrapping each non-null
     * Lien in a new LienImpl and keeping null elements as null.
     */
    private List<Lien> deepCopyjava_util_List_ca_quavavia_mozaik_portail_model_evaluation_apprentissage_Lien_(List<Lien> instance) {
        if (instance == null) {
            return null;
        }

        List<Lien> copy = new ArrayList<Lien>();
        for (Lien value : instance) {
            copy.add(value == null ? null : new LienImpl(value));
        }

        return copy;
    }

    /**
     * Null input returns null; otherwise a new ArrayList in the same order holding the same
     * element references.
     */
    private List<TypeIconeActivite> deepCopyjava_util_List_ca_quavavia_mozaik_portail_model_controller_horaires_TypeIconeActivite_(List<TypeIconeActivite> instance) {
        if (instance == null) {
            return null;
        }

        List<TypeIconeActivite> copy = new ArrayList<TypeIconeActivite>();
        for (TypeIconeActivite value : instance) {
            copy.add(value);
        }

        return copy;
    }

    @Override
    public void copyFrom(@Nonnull Activite instance) {
        // Overwrites every field, nulls included. id, titre and detail share the source's String
        // references; the dates come from the source's getters, which in ActiviteImpl already
        // return copies; the two lists are rebuilt by the helpers above.
        this.id = instance.id();
        this.titre = instance.titre();
        this.dateDebut = instance.dateDebut();
        this.dateFin = instance.dateFin();
        this.detail = instance.detail();
        this.liens = deepCopyjava_util_List_ca_quavavia_mozaik_portail_model_evaluation_apprentissage_Lien_(instance.liens());
        this.icones = deepCopyjava_util_List_ca_quavavia_mozaik_portail_model_controller_horaires_TypeIconeActivite_(instance.icones());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull Activite instance) {
        // Starts from a copy of the given activity, so calls on the returned builder leave that
        // activity untouched.
        return new Builder(instance);
    }

    /**
     * Lists id and titre, the two non-null fields that build() does not fill with defaults.
     */
    @SCRATCHBuilderCheck({"id", "titre"})
    public static class Builder {

        // The single object this builder fills and returns; build() hands it out without copying,
        // so builder calls made after build() also change the built object.
        private final ActiviteImpl instance;

        public Builder() {
            this.instance = new ActiviteImpl();
        }

        public Builder(@Nonnull Activite instance) {
            this.instance = new ActiviteImpl(instance);
        }

        public Builder id(@Nonnull String id) {
            instance.setId(id);
            return this;
        }

        public Builder titre(@Nonnull String titre) {
            instance.setTitre(titre);
            return this;
        }

        public Builder dateDebut(@Nullable Date dateDebut) {
            // setDateDebut copies the date, so the caller may reuse its Date afterwards.
            instance.setDateDebut(dateDebut);
            return this;
        }

        public Builder dateFin(@Nullable Date dateFin) {
            instance.setDateFin(dateFin);
            return this;
        }

        public Builder detail(@Nonnull String detail) {
            instance.setDetail(detail);
            return this;
        }

        @SuppressWarnings("unused")
        public Builder liens(@Nonnull List<Lien> liens) {
            instance.setLiens(liens);
            return this;
        }

        @SuppressWarnings("unused")
        public Builder addLiensElement(@Nonnull Lien _liensElement) {
            // Appends to a fresh copy, so a list passed earlier through liens(...) is not
            // modified; with two links already set the result holds those two followed by the new
            // one, and from null it becomes a one-element list.
            List<Lien> newList = new ArrayList<Lien>();
            if (instance.liens() != null) {
                newList.addAll(instance.liens());
            }
            newList.add(_liensElement);
            instance.setLiens(newList);
            return this;
        }


        @SuppressWarnings("unused")
        public Builder icones(@Nonnull List<TypeIconeActivite> icones) {
            instance.setIcones(icones);
            return this;
        }

        @SuppressWarnings("unused")
        public Builder addIconesElement(@Nonnull TypeIconeActivite _iconesElement) {
            // Same copy-then-append steps as addLiensElement, so an icones list passed in earlier
            // is left unmodified.
            List<TypeIconeActivite> newList = new ArrayList<TypeIconeActivite>();
            if (instance.icones() != null) {
                newList.addAll(instance.icones());
            }
            newList.add(_iconesElement);
            instance.setIcones(newList);
            return this;
        }

        @Nonnull
        public ActiviteImpl build() {
            // Fills detail, liens and icones if still null and returns the wrapped instance; id
            // and titre are not checked here.
            return instance.applyDefaults();
        }

    }

}
