/*
 * Holds one mutable record of eleven values, read through the IndicateurObservationIntervention
 * accessors and filled either field by field through setters or in a chain through the nested
 * Builder. Builder methods write straight into a single instance, and build returns that instance
 * as is, so nothing is checked while building. validateNonnull is the separate step that rejects
 * any field still null. copyFrom, the copy constructor and newCopy move values between instances,
 * while equals, hashCode and validateNonnull all go through the accessors in the same field order.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Implements SCRATCHMutableCopyable, so an instance can be duplicated with newCopy or overwritten
 * in place with copyFrom.
 */
public class IndicateurObservationInterventionImpl implements IndicateurObservationIntervention, SCRATCHMutableCopyable<IndicateurObservationIntervention> {
  @Nonnull
      IndicateurInteret.Action action;

  @Nonnull
      String codeOrganisme;

  @Nonnull
      String dateCreation;

  @Nonnull
      String dateEvenement;

  @Nonnull
      Integer fiche;

  @Nonnull
      String idDescripteur;

  @Nonnull
      Integer idNotification;

  @Nonnull
      Boolean partagerAuxEleves;

  @Nonnull
      Boolean partagerAuxParents;

  @Nonnull
      IndicateurInteret.TypeNotification typeNotif;

  @Nonnull
      Boolean vu;

  /**
   * Gives a separate instance holding the same values as copy; String, Integer and Boolean values
   * are immutable, so sharing those references cannot let one instance change the other, and a
   * null copy fails inside copyFrom at its first accessor call.
   */
  public IndicateurObservationInterventionImpl(IndicateurObservationIntervention copy) {
    this();
    copyFrom(copy);
  }

  /**
   * Package-private, so code outside this package gets instances through builder(), the Builder
   * constructors or the copy constructor.
   */
  IndicateurObservationInterventionImpl() {
  }

  @Nonnull
  @Override
  public String dateCreation() {
    return dateCreation;
  }

  @Nonnull
  @Override
  public String dateEvenement() {
    return dateEvenement;
  }

  @Nonnull
  @Override
  public Boolean partagerAuxParents() {
    return partagerAuxParents;
  }

  @Nonnull
  @Override
  public Boolean partagerAuxEleves() {
    return partagerAuxEleves;
  }

  @Nonnull
  @Override
  public String idDescripteur() {
    return idDescripteur;
  }

  @Nonnull
  @Override
  public IndicateurInteret.Action action() {
    return action;
  }

  @Nonnull
  @Override
  public String codeOrganisme() {
    return codeOrganisme;
  }

  @Nonnull
  @Override
  public Integer fiche() {
    return fiche;
  }

  @Nonnull
  @Override
  public Integer idNotification() {
    return idNotification;
  }

  @Nonnull
  @Override
  public IndicateurInteret.TypeNotification typeNotif() {
    return typeNotif;
  }

  @Nonnull
  @Override
  public Boolean vu() {
    return vu;
  }

  /**
   * Setters store the value as given without checking for null; a null passed here is only caught
   * later, by validateNonnull.
   */
  public void setDateCreation(
      @Nonnull String dateCreation) {
    this.dateCreation = dateCreation;
  }

  public void setDateEvenement(
      @Nonnull String dateEvenement) {
    this.dateEvenement = dateEvenement;
  }

  public void setPartagerAuxParents(
      @Nonnull Boolean partagerAuxParents) {
    this.partagerAuxParents = partagerAuxParents;
  }

  public void setPartagerAuxEleves(
      @Nonnull Boolean partagerAuxEleves) {
    this.partagerAuxEleves = partagerAuxEleves;
  }

  public void setIdDescripteur(
      @Nonnull String idDescripteur) {
    this.idDescripteur = idDescripteur;
  }

  public void setAction(
      @Nonnull IndicateurInteret.Action action) {
    this.action = action;
  }

  public void setCodeOrganisme(
      @Nonnull String codeOrganisme) {
    this.codeOrganisme = codeOrganisme;
  }

  public void setFiche(
      @Nonnull Integer fiche) {
    this.fiche = fiche;
  }

  public void setIdNotification(
      @Nonnull Integer idNotification) {
    this.idNotification = idNotification;
  }

  public void setTypeNotif(
      @Nonnull IndicateurInteret.TypeNotification typeNotif) {
    this.typeNotif = typeNotif;
  }

  public void setVu(
      @Nonnull Boolean vu) {
    this.vu = vu;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // an instance of this class, even with identical values.
    if (o == null || getClass() != o.getClass()) return false;
    // The cast cannot fail after the class check, and it lets the comparison use the accessors on
    // both sides.
    IndicateurObservationIntervention that = (IndicateurObservationIntervention)o;
    // Each field check treats two nulls as equal and a null against a non-null as different, and
    // the method returns false at the first mismatch.
    if (dateCreation() != null ? !dateCreation().equals(that.dateCreation()) : that.dateCreation() != null) return false;
    if (dateEvenement() != null ? !dateEvenement().equals(that.dateEvenement()) : that.dateEvenement() != null) return false;
    if (partagerAuxParents() != null ? !partagerAuxParents().equals(that.partagerAuxParents()) : that.partagerAuxParents() != null) return false;
    if (partagerAuxEleves() != null ? !partagerAuxEleves().equals(that.partagerAuxEleves()) : that.partagerAuxEleves() != null) return false;
    if (idDescripteur() != null ? !idDescripteur().equals(that.idDescripteur()) : that.idDescripteur() != null) return false;
    if (action() != null ? !action().equals(that.action()) : that.action() != null) return false;
    if (codeOrganisme() != null ? !codeOrganisme().equals(that.codeOrganisme()) : that.codeOrganisme() != null) return false;
    if (fiche() != null ? !fiche().equals(that.fiche()) : that.fiche() != null) return false;
    if (idNotification() != null ? !idNotification().equals(that.idNotification()) : that.idNotification() != null) return false;
    if (typeNotif() != null ? !typeNotif().equals(that.typeNotif()) : that.typeNotif() != null) return false;
    if (vu() != null ? !vu().equals(that.vu()) : that.vu() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same eleven values as equals in the same order, so equal instances hash alike;
    // a null field contributes 0, and the repeated multiply by 31 can overflow int, which simply
    // wraps around.
    int result = (dateCreation() != null ? dateCreation().hashCode() : 0);
    result = 31 * result + (dateEvenement() != null ? dateEvenement().hashCode() : 0);
    result = 31 * result + (partagerAuxParents() != null ? partagerAuxParents().hashCode() : 0);
    result = 31 * result + (partagerAuxEleves() != null ? partagerAuxEleves().hashCode() : 0);
    result = 31 * result + (idDescripteur() != null ? idDescripteur().hashCode() : 0);
    result = 31 * result + (action() != null ? action().hashCode() : 0);
    result = 31 * result + (codeOrganisme() != null ? codeOrganisme().hashCode() : 0);
    result = 31 * result + (fiche() != null ? fiche().hashCode() : 0);
    result = 31 * result + (idNotification() != null ? idNotification().hashCode() : 0);
    result = 31 * result + (typeNotif() != null ? typeNotif().hashCode() : 0);
    result = 31 * result + (vu() != null ? vu().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads the fields directly, so a null field prints as the word null instead of failing.
    return "IndicateurObservationIntervention{"
      + "dateCreation=" + dateCreation
      + ", dateEvenement=" + dateEvenement
      + ", partagerAuxParents=" + partagerAuxParents
      + ", partagerAuxEleves=" + partagerAuxEleves
      + ", idDescripteur=" + idDescripteur
      + ", action=" + action
      + ", codeOrganisme=" + codeOrganisme
      + ", fiche=" + fiche
      + ", idNotification=" + idNotification
      + ", typeNotif=" + typeNotif
      + ", vu=" + vu
      + "}";
  }

  @Nonnull
  public IndicateurObservationIntervention validateNonnull() {
    // Collects every null field before deciding, so one exception names all missing values; for
    // example, with fiche and vu null the message reads Null nonnull fields: fiche, vu.
    List<String> nullFields = new ArrayList<String>();
    if (this.dateCreation() == null) {
      nullFields.add("dateCreation");
    }
    if (this.dateEvenement() == null) {
      nullFields.add("dateEvenement");
    }
    if (this.partagerAuxParents() == null) {
      nullFields.add("partagerAuxParents");
    }
    if (this.partagerAuxEleves() == null) {
      nullFields.add("partagerAuxEleves");
    }
    if (this.idDescripteur() == null) {
      nullFields.add("idDescripteur");
    }
    if (this.action() == null) {
      nullFields.add("action");
    }
    if (this.codeOrganisme() == null) {
      nullFields.add("codeOrganisme");
    }
    if (this.fiche() == null) {
      nullFields.add("fiche");
    }
    if (this.idNotification() == null) {
      nullFields.add("idNotification");
    }
    if (this.typeNotif() == null) {
      nullFields.add("typeNotif");
    }
    if (this.vu() == null) {
      nullFields.add("vu");
    }
    if (!nullFields.isEmpty()) throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
    // Returns the same instance so the check can end a chain, as in
    // builder().build().validateNonnull().
    return this;
  }

  @Nonnull
  @Override
  public IndicateurObservationInterventionImpl newCopy() {
    // Goes through the copy constructor, so the result is a new object with the same eleven values
    // that can be changed without touching this one.
    return new IndicateurObservationInterventionImpl(this);
  }

  @Override
  public void copyFrom(@Nonnull IndicateurObservationIntervention instance) {
    // Overwrites every field, including with null when the source accessor returns null, so no
    // earlier value of this instance survives.
    this.dateCreation = instance.dateCreation();
    this.dateEvenement = instance.dateEvenement();
    this.partagerAuxParents = instance.partagerAuxParents();
    this.partagerAuxEleves = instance.partagerAuxEleves();
    this.idDescripteur = instance.idDescripteur();
    this.action = instance.action();
    this.codeOrganisme = instance.codeOrganisme();
    this.fiche = instance.fiche();
    this.idNotification = instance.idNotification();
    this.typeNotif = instance.typeNotif();
    this.vu = instance.vu();
  }

  @Nonnull
  public static Builder builder() {
    return new Builder();
  }

  @Nonnull
  public static Builder builder(
      @Nonnull IndicateurObservationIntervention sourceInstance) {
    // The Builder starts from a copy of sourceInstance, so its calls change only the copy and any
    // field not set keeps the source's value.
    return new Builder(sourceInstance);
  }

  /**
   * Returns this unchanged: no field gets a default, so whatever the Builder left null stays null.
   */
  public IndicateurObservationInterventionImpl applyDefaults() {
    return this;
  }

  /**
   * The annotation lists all eleven property names, the same set that validateNonnull checks.
   */
  @SCRATCHBuilderCheck(value = {
      "dateCreation",
      "dateEvenement",
      "partagerAuxParents",
      "partagerAuxEleves",
      "idDescripteur",
      "action",
      "codeOrganisme",
      "fiche",
      "idNotification",
      "typeNotif",
      "vu"
      })
  public static class Builder {
    // The one object every Builder method writes to; it is created once per Builder and never
    // replaced.
    private final IndicateurObservationInterventionImpl instance;

    public Builder() {
      instance = new IndicateurObservationInterventionImpl();
    }

    public Builder(
        @Nonnull IndicateurObservationIntervention sourceInstance) {
      instance = new IndicateurObservationInterventionImpl(sourceInstance);
    }

    public Builder dateCreation(
        @Nonnull String value) {
      instance.setDateCreation(value);
      return this;
    }

    public Builder dateEvenement(
        @Nonnull String value) {
      instance.setDateEvenement(value);
      return this;
    }

    public Builder partagerAuxParents(
        @Nonnull Boolean value) {
      instance.setPartagerAuxParents(value);
      return this;
    }

    public Builder partagerAuxEleves(
        @Nonnull Boolean value) {
      instance.setPartagerAuxEleves(value);
      return this;
    }

    public Builder idDescripteur(
        @Nonnull String value) {
      instance.setIdDescripteur(value);
      return this;
    }

    public Builder action(
        @Nonnull IndicateurInteret.Action value) {
      instance.setAction(value);
      return this;
    }

    public Builder codeOrganisme(
        @Nonnull String value) {
      instance.setCodeOrganisme(value);
      return this;
    }

    public Builder fiche(
        @Nonnull Integer value) {
      instance.setFiche(value);
      return this;
    }

    public Builder idNotification(
        @Nonnull Integer value) {
      instance.setIdNotification(value);
      return this;
    }

    public Builder typeNotif(
        @Nonnull IndicateurInteret.TypeNotification value) {
      instance.setTypeNotif(value);
      return this;
    }

    public Builder vu(
        @Nonnull Boolean value) {
      instance.setVu(value);
      return this;
    }

    @Nonnull
    public IndicateurObservationInterventionImpl build() {
      // Hands back the builder's own instance rather than a copy, so later calls on the same
      // Builder keep changing the object already returned; build does not run validateNonnull.
      return instance.applyDefaults();
    }

  }
}
