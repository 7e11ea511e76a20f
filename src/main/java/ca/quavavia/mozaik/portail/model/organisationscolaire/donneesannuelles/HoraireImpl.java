/*
 * Gives a mutable, copyable implementation of Horaire, with setters, a fluent Builder and a copy
 * constructor. Dates are copied on every get and set, so outside code cannot change them through a
 * shared reference. The setters store lists as given, but copyFrom makes new lists: strings are
 * shared, while intervenant and subject-group elements are rebuilt through their Impl copy
 * constructors. applyDefaults gives each null list a value from the default provider, and
 * validateNonnull then rejects any list that is still null. equals and hashCode both cover all
 * eleven fields through the accessors.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class HoraireImpl implements Horaire, SCRATCHMutableCopyable<Horaire> {
    @Nullable
    Date dateDebut;

    @Nullable
    Date dateFin;

    @Nullable
    String codeActivite;

    @Nullable
    String groupe;

    /**
     * Annotated non-null, but it stays null after the no-argument constructor until a setter or
     * applyDefaults gives it a value.
     */
    @Nonnull
    List<String> locaux;

    @Nullable
    String description;

    @Nullable
    String heureDebut;

    @Nullable
    String heureFin;

    @Nullable
    Integer periode;

    @Nonnull
    List<IntervenantDonneesAnnuelles> intervenants;

    @Nonnull
    List<MatiereGroupe> matieresGroupes;

    /**
     * Calls this() first, then deep-copies every field of the source through copyFrom.
     */
    public HoraireImpl(final Horaire horaire) {
        this();
        copyFrom(horaire);
    }

    /**
     * Leaves all three lists null, so the caller must run applyDefaults, as build does, before
     * relying on them.
     */
    HoraireImpl() {
    }

    @Nullable
    @Override
    public Date dateDebut() {
        // Returns a new Date on each call, so a caller that changes the result does not change
        // this entry.
        return (dateDebut == null) ? null : new Date(dateDebut.getTime());
    }

    @Nullable
    @Override
    public Date dateFin() {
        return (dateFin == null) ? null : new Date(dateFin.getTime());
    }

    @Nullable
    @Override
    public String codeActivite() {
        return codeActivite;
    }

    @Nullable
    @Override
    public String groupe() {
        return groupe;
    }

    @Nonnull
    @Override
    public List<String> locaux() {
        // Returns the stored list itself, so changes the caller makes to it also change this
        // entry.
        return locaux;
    }

    @Nullable
    @Override
    public String description() {
        return description;
    }

    @Nullable
    @Override
    public String heureDebut() {
        return heureDebut;
    }

    @Nullable
    @Override
    public String heureFin() {
        return heureFin;
    }

    @Nullable
    @Override
    public Integer periode() {
        return periode;
    }

    @Nonnull
    @Override
    public List<IntervenantDonneesAnnuelles> intervenants() {
        return intervenants;
    }

    @Nonnull
    @Override
    public List<MatiereGroupe> matieresGroupes() {
        return matieresGroupes;
    }

    public void setDateDebut(@Nullable final Date dateDebut) {
        // Stores a copy, so later changes to the caller's Date do not reach this field.
        this.dateDebut = (dateDebut == null) ? null : new Date(dateDebut.getTime());
    }

    public void setDateFin(@Nullable final Date dateFin) {
        this.dateFin = (dateFin == null) ? null : new Date(dateFin.getTime());
    }

    public void setCodeActivite(@Nullable final String codeActivite) {
        this.codeActivite = codeActivite;
    }

    public void setGroupe(@Nullable final String groupe) {
        this.groupe = groupe;
    }

    public void setLocaux(@Nonnull final List<String> locaux) {
        // Keeps the caller's list by reference. A null slips through here and is only caught later
        // by validateNonnull.
        this.locaux = locaux;
    }

    public void setDescription(@Nullable final String description) {
        this.description = description;
    }

    public void setHeureDebut(@Nullable final String heureDebut) {
        this.heureDebut = heureDebut;
    }

    public void setHeureFin(@Nullable final String heureFin) {
        this.heureFin = heureFin;
    }

    public void setPeriode(@Nullable final Integer periode) {
        this.periode = periode;
    }

    public void setIntervenants(@Nonnull final List<IntervenantDonneesAnnuelles> intervenants) {
        this.intervenants = intervenants;
    }

    public void setMatieresGroupes(@Nonnull final List<MatiereGroupe> matieresGroupes) {
        this.matieresGroupes = matieresGroupes;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Classes are compared with getClass, so a subclass is never equal to an HoraireImpl, even
        // when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Horaire that = (Horaire) o;

        // Each check treats two nulls as equal. Dates are compared by value through their copies.
        if (dateDebut() != null ? !dateDebut().equals(that.dateDebut()) : that.dateDebut() != null) {
            return false;
        }
        if (dateFin() != null ? !dateFin().equals(that.dateFin()) : that.dateFin() != null) {
            return false;
        }
        if (codeActivite() != null ? !codeActivite().equals(that.codeActivite()) : that.codeActivite() != null) {
            return false;
        }
        if (groupe() != null ? !groupe().equals(that.groupe()) : that.groupe() != null) {
            return false;
        }
        // Lists are compared element by element and in order, so the same rooms in a different
        // order make the entries unequal.
        if (locaux() != null ? !locaux().equals(that.locaux()) : that.locaux() != null) {
            return false;
        }
        if (description() != null ? !description().equals(that.description()) : that.description() != null) {
            return false;
        }
        if (heureDebut() != null ? !heureDebut().equals(that.heureDebut()) : that.heureDebut() != null) {
            return false;
        }
        if (heureFin() != null ? !heureFin().equals(that.heureFin()) : that.heureFin() != null) {
            return false;
        }
        if (periode() != null ? !periode().equals(that.periode()) : that.periode() != null) {
            return false;
        }
        if (intervenants() != null ? !intervenants().equals(that.intervenants()) : that.intervenants() != null) {
            return false;
        }
        if (matieresGroupes() != null ? !matieresGroupes().equals(that.matieresGroupes()) : that.matieresGroupes() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order equals checks them, with each null counting as 0,
        // so equal entries always give equal hashes.
        int result = dateDebut() != null ? dateDebut().hashCode() : 0;
        result = 31 * result + (dateFin() != null ? dateFin().hashCode() : 0);
        result = 31 * result + (codeActivite() != null ? codeActivite().hashCode() : 0);
        result = 31 * result + (groupe() != null ? groupe().hashCode() : 0);
        result = 31 * result + (locaux() != null ? locaux().hashCode() : 0);
        result = 31 * result + (description() != null ? description().hashCode() : 0);
        result = 31 * result + (heureDebut() != null ? heureDebut().hashCode() : 0);
        result = 31 * result + (heureFin() != null ? heureFin().hashCode() : 0);
        result = 31 * result + (periode() != null ? periode().hashCode() : 0);
        result = 31 * result + (intervenants() != null ? intervenants().hashCode() : 0);
        result = 31 * result + (matieresGroupes() != null ? matieresGroupes().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Horaire{" +
                "dateDebut=" + dateDebut +
                ", dateFin=" + dateFin +
                ", codeActivite=" + codeActivite +
                ", groupe=" + groupe +
                ", locaux=" + locaux +
                ", description=" + description +
                ", heureDebut=" + heureDebut +
                ", heureFin=" + heureFin +
                ", periode=" + periode +
                ", intervenants=" + intervenants +
                ", matieresGroupes=" + matieresGroupes +
                '}';
    }

    /**
     * Records every null list before throwing, so the message names all of them at once; for
     * example, if locaux and intervenants are both null, the message is "Null nonnull fields:
     * locaux, intervenants".
     */
    @Nonnull
    public Horaire validateNonnull() {
        List<String> nullFields = new ArrayList<String>();

        if (locaux() == null) {
            nullFields.add("locaux");
        }
        if (intervenants() == null) {
            nullFields.add("intervenants");
        }
        if (matieresGroupes() == null) {
            nullFields.add("matieresGroupes");
        }

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    /**
     * Replaces only null lists; a list that is already set, even an empty one, is kept. Returns
     * this so the call can be chained.
     */
    public HoraireImpl applyDefaults() {
        if (locaux() == null) {
                // The provider gets an empty argument map and the raw List class; whatever it
                // returns becomes the default.
                Map locauxArgs = SCRATCHMapBuilder.builder().build();
                setLocaux(new SCRATCHDefaultProviderEmptyList().provide(List.class, locauxArgs));
        }
        if (intervenants() == null) {
                Map intervenantsArgs = SCRATCHMapBuilder.builder().build();
                setIntervenants(new SCRATCHDefaultProviderEmptyList().provide(List.class, intervenantsArgs));
        }
        if (matieresGroupes() == null) {
                Map matieresGroupesArgs = SCRATCHMapBuilder.builder().build();
                setMatieresGroupes(new SCRATCHDefaultProviderEmptyList().provide(List.class, matieresGroupesArgs));
        }
        return this;
    }

    @Nonnull
    @Override
    public HoraireImpl newCopy() {
        // Goes through the copy constructor, so the three lists are copied as well.
        return new HoraireImpl(this);
    }


/**
 * Returns null for null. Otherwise it returns a new list holding the same String references, which
 * is enough because strings cannot change.
 */
private List<String> deepCopyLocaux(final List<String> locaux) {
if (locaux == null) {
return null;
}

        final List<String> list = new ArrayList<String>();
        for (final String localFieldRef : locaux) {
list.add(localFieldRef);
        }

        return list;
}

private List<IntervenantDonneesAnnuelles> deepCopyIntervenants(final List<IntervenantDonneesAnnuelles> intervenants) {
if (intervenants == null) {
return null;
}

        final List<IntervenantDonneesAnnuelles> list = new ArrayList<IntervenantDonneesAnnuelles>();
        for (final IntervenantDonneesAnnuelles intervenantFieldRef : intervenants) {
// Null elements stay null, and every other element is rebuilt with the copy constructor so the two
// entries share no element objects.
list.add((intervenantFieldRef == null) ? null
        : new IntervenantDonneesAnnuellesImpl(intervenantFieldRef));
        }

        return list;
}

private List<MatiereGroupe> deepCopyMatieresGroupes(final List<MatiereGroupe> matieresGroupes) {
if (matieresGroupes == null) {
return null;
}

        final List<MatiereGroupe> list = new ArrayList<MatiereGroupe>();
        for (final MatiereGroupe matiereGroupeFieldRef : matieresGroupes) {
list.add((matiereGroupeFieldRef == null) ? null
        : new MatiereGroupeImpl(matiereGroupeFieldRef));
        }

        return list;
}

/**
 * Overwrites all eleven fields. Dates and scalars are assigned from the other entry's accessors
 * directly, without going through the setters. A null list in the source stays null here.
 */
@Override
    public void copyFrom(@Nonnull final Horaire other) {


this.dateDebut = other.dateDebut();


this.dateFin = other.dateFin();


this.codeActivite = other.codeActivite();


this.groupe = other.groupe();
// New lists mean that later changes to the source's lists do not show up in this entry.
this.locaux = deepCopyLocaux(other.locaux());


this.description = other.description();


this.heureDebut = other.heureDebut();


this.heureFin = other.heureFin();


this.periode = other.periode();
this.intervenants = deepCopyIntervenants(other.intervenants());
this.matieresGroupes = deepCopyMatieresGroupes(other.matieresGroupes());
        }


/**
 * Starts with every field null; the lists get their defaults only when build runs.
 */
@Nonnull
public static Builder builder() {
        return new Builder();
        }

    /**
     * Starts from a deep copy, so building never changes the entry passed in.
     */
    @Nonnull
    public static Builder builder(@Nonnull final Horaire horaire) {
        return new Builder(horaire);
    }

@SCRATCHBuilderCheck({})
public static class Builder {
// Every builder call changes this one object, and build returns that same object, so builder calls
// made after build also change the built entry.
private final HoraireImpl instance;

        public Builder() {
instance = new HoraireImpl();
        }

public Builder(@Nonnull final Horaire horaire) {
instance = new HoraireImpl(horaire);
        }

public Builder dateDebut(@Nullable final Date dateDebut) {
instance.setDateDebut(dateDebut);
        return this;
        }

public Builder dateFin(@Nullable final Date dateFin) {
instance.setDateFin(dateFin);
        return this;
        }

public Builder codeActivite(@Nullable final String codeActivite) {
instance.setCodeActivite(codeActivite);
        return this;
        }

public Builder groupe(@Nullable final String groupe) {
instance.setGroupe(groupe);
        return this;
        }

        // Keeps the list by reference, just like the setter.
        public Builder locaux(@Nonnull final List<String> locaux) {
instance.setLocaux(locaux);
        return this;
        }

// Copies the current rooms into a new list and appends the element, so a list passed in earlier is
// never changed; for example, current ["A"] plus "B" gives a new list ["A", "B"].
public Builder addLocauxElement(@Nonnull final String element) {
final List<String> list = new ArrayList<String>();
if (instance.locaux() != null) {
list.addAll(instance.locaux());
        }
        list.add(element);
instance.setLocaux(list);
        return this;
        }

public Builder description(@Nullable final String description) {
instance.setDescription(description);
        return this;
        }

public Builder heureDebut(@Nullable final String heureDebut) {
instance.setHeureDebut(heureDebut);
        return this;
        }

public Builder heureFin(@Nullable final String heureFin) {
instance.setHeureFin(heureFin);
        return this;
        }

public Builder periode(@Nullable final Integer periode) {
instance.setPeriode(periode);
        return this;
        }

        public Builder intervenants(@Nonnull final List<IntervenantDonneesAnnuelles> intervenants) {
instance.setIntervenants(intervenants);
        return this;
        }

// Works the same way as addLocauxElement: existing entries are copied into a new list, the element
// is appended, and the new list replaces the old one.
public Builder addIntervenantsElement(@Nonnull final IntervenantDonneesAnnuelles element) {
final List<IntervenantDonneesAnnuelles> list = new ArrayList<IntervenantDonneesAnnuelles>();
if (instance.intervenants() != null) {
list.addAll(instance.intervenants());
        }
        list.add(element);
instance.setIntervenants(list);
        return this;
        }

        public Builder matieresGroupes(@Nonnull final List<MatiereGroupe> matieresGroupes) {
instance.setMatieresGroupes(matieresGroupes);
        return this;
        }

// Also builds a fresh list each time, so adding n elements copies the list n times.
public Builder addMatieresGroupesElement(@Nonnull final MatiereGroupe element) {
final List<MatiereGroupe> list = new ArrayList<MatiereGroupe>();
if (instance.matieresGroupes() != null) {
list.addAll(instance.matieresGroupes());
        }
        list.add(element);
instance.setMatieresGroupes(list);
        return this;
        }

@Nonnull
public HoraireImpl build() {
        // Fills in the defaults but does not call validateNonnull; call it separately if a
        // provider might leave a list null.
        return this.instance.applyDefaults();
        }
        }
        }
