/*
 * Holds one absence notice: an integer id, a Date, a reason, an explanation and optional start and
 * end time strings. Values come in through the setters, copyFrom or the nested Builder. build and
 * the JSON mapper call applyDefaults to fill a missing motif or explication, and validateNonnull
 * then rejects a null id, date, motif or explication. setDateAbsence and dateAbsence() copy the
 * Date, so changing a caller's Date object never changes the stored one. equals, hashCode and
 * toString cover all six fields.
 */
package ca.quavavia.mozaik.portail.model.comportement;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyString;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AvisAbsenceImpl extends AvisAbsence implements SCRATCHMutableCopyable<AvisAbsence> {

  @Nonnull
  Integer idAbsence;
  @Nonnull
  Date dateAbsence;
  @Nonnull
  String motif;
  @Nonnull
  String explication;
  @Nullable
  String heureDebut;
  @Nullable
  String heureFin;

  public AvisAbsenceImpl(AvisAbsence wrapped) {
    this();
    this.copyFrom(wrapped);
  }

  AvisAbsenceImpl() {
  }

  @Nonnull
  public Integer idAbsence() {
    return idAbsence;
  }

  @Nonnull
  public Date dateAbsence() {
    // Returns a new Date on each call, so changing the result leaves the stored value as it was; a
    // null field gives null.
    return dateAbsence == null ? null : new Date(dateAbsence.getTime());
  }

  @Nonnull
  public String motif() {
    return motif;
  }

  @Nonnull
  public String explication() {
    return explication;
  }

  @Nullable
  public String heureDebut() {
    return heureDebut;
  }

  @Nullable
  public String heureFin() {
    return heureFin;
  }

  public void setIdAbsence(@Nonnull final Integer idAbsence) {
    this.idAbsence = idAbsence;
  }

  public void setDateAbsence(@Nonnull final Date dateAbsence) {
    // Stores a copy, so later changes to the caller's Date do not reach this object.
    this.dateAbsence = dateAbsence == null ? null : new Date(dateAbsence.getTime());
  }

  public void setMotif(@Nonnull final String motif) {
    this.motif = motif;
  }

  public void setExplication(@Nonnull final String explication) {
    this.explication = explication;
  }

  public void setHeureDebut(@Nullable final String heureDebut) {
    this.heureDebut = heureDebut;
  }

  public void setHeureFin(@Nullable final String heureFin) {
    this.heureFin = heureFin;
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && this.getClass() == o.getClass()) {
      AvisAbsence that = (AvisAbsence)o;
      if (this.idAbsence() != null ? !this.idAbsence().equals(that.idAbsence()) : that.idAbsence() != null) {
        return false;
      } else if (this.dateAbsence() != null ? !this.dateAbsence().equals(that.dateAbsence()) : that.dateAbsence() != null) {
        return false;
      } else if (this.motif() != null ? !this.motif().equals(that.motif()) : that.motif() != null) {
        return false;
      } else if (this.explication() != null ? !this.explication().equals(that.explication()) : that.explication() != null) {
        return false;
      } else if (this.heureDebut() != null ? !this.heureDebut().equals(that.heureDebut()) : that.heureDebut() != null) {
        return false;
      } else {
        return this.heureFin() != null ? this.heureFin().equals(that.heureFin()) : that.heureFin() == null;
      }
    } else {
      return false;
    }
  }

  public int hashCode() {
    // Folds the fields in declared order with multiplier 31, counting null as 0. For example,
    // idAbsence 7 with every other field null gives 7 × 31^5 = 200404057; larger results wrap
    // around the int range.
    int result = this.idAbsence() != null ? this.idAbsence().hashCode() : 0;
    result = 31 * result + (this.dateAbsence() != null ? this.dateAbsence().hashCode() : 0);
    result = 31 * result + (this.motif() != null ? this.motif().hashCode() : 0);
    result = 31 * result + (this.explication() != null ? this.explication().hashCode() : 0);
    result = 31 * result + (this.heureDebut() != null ? this.heureDebut().hashCode() : 0);
    result = 31 * result + (this.heureFin() != null ? this.heureFin().hashCode() : 0);
    return result;
  }

  public String toString() {
    // Reads the fields directly rather than through the getters, so no Date copy is made.
    return "AvisAbsence{idAbsence=" + this.idAbsence + ", dateAbsence=" + this.dateAbsence + ", motif=" + this.motif + ", explication=" + this.explication + ", heureDebut=" + this.heureDebut + ", heureFin=" + this.heureFin + '}';
  }

  @Nonnull
  public AvisAbsence validateNonnull() {
    // Gathers every missing required field before throwing, so one exception names them all, e.g.
    // "Null nonnull fields: idAbsence, dateAbsence".
    List<String> nullFields = new ArrayList();
    if (this.idAbsence() == null) {
      nullFields.add("idAbsence");
    }

    if (this.dateAbsence() == null) {
      nullFields.add("dateAbsence");
    }

    if (this.motif() == null) {
      nullFields.add("motif");
    }

    if (this.explication() == null) {
      nullFields.add("explication");
    }

    if (!nullFields.isEmpty()) {
      throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
    } else {
      return this;
    }
  }

  /**
   * Fills only motif and explication, and only when null, each from
   * SCRATCHDefaultProviderEmptyString with an empty variable map; values already present are kept.
   * It returns this so that build and AvisAbsenceMapper.toObject can chain it before validating.
   */
  public AvisAbsenceImpl applyDefaults() {
    if (this.motif() == null) {
      Map<String, Object> variables = SCRATCHMapBuilder.<String, Object>builder().build();
      this.setMotif(new SCRATCHDefaultProviderEmptyString().provide(String.class, variables));
    }

    if (this.explication() == null) {
      Map<String, Object> variables = SCRATCHMapBuilder.<String, Object>builder().build();
      this.setExplication(new SCRATCHDefaultProviderEmptyString().provide(String.class, variables));
    }

    return this;
  }

  @Nonnull
  public AvisAbsenceImpl newCopy() {
    return new AvisAbsenceImpl(this);
  }

  public void copyFrom(@Nonnull AvisAbsence wrapped) {
    this.idAbsence = wrapped.idAbsence();
    // When wrapped is an AvisAbsenceImpl, its dateAbsence() already hands back a copy, so no
    // second copy is taken here.
    this.dateAbsence = wrapped.dateAbsence();
    this.motif = wrapped.motif();
    this.explication = wrapped.explication();
    this.heureDebut = wrapped.heureDebut();
    this.heureFin = wrapped.heureFin();
  }

  /**
   * Setters write straight into one instance, and build returns that same instance after
   * applyDefaults without calling validateNonnull. Setter calls made on the builder after build
   * therefore change an object that was already built.
   */
  @SCRATCHBuilderCheck({"idAbsence", "dateAbsence"})
  public static class Builder {

    private final AvisAbsenceImpl instance;

    public Builder() {
      this.instance = new AvisAbsenceImpl();
    }

    // Starts from a copy of setter, so changes made through this builder leave the source
    // untouched.
    public Builder(@Nonnull AvisAbsence setter) {
      this.instance = new AvisAbsenceImpl(setter);
    }

    public Builder idAbsence(@Nonnull final Integer idAbsence) {
      this.instance.setIdAbsence(idAbsence);
      return this;
    }

    public Builder dateAbsence(@Nonnull final Date dateAbsence) {
      this.instance.setDateAbsence(dateAbsence);
      return this;
    }

    public Builder motif(@Nonnull final String motif) {
      this.instance.setMotif(motif);
      return this;
    }

    public Builder explication(@Nonnull final String explication) {
      this.instance.setExplication(explication);
      return this;
    }

    public Builder heureDebut(@Nullable final String heureDebut) {
      this.instance.setHeureDebut(heureDebut);
      return this;
    }

    public Builder heureFin(@Nullable final String heureFin) {
      this.instance.setHeureFin(heureFin);
      return this;
    }

    @Nonnull
    public AvisAbsenceImpl build() {
      return this.instance.applyDefaults();
    }
  }

  @Nonnull
  public static Builder builder() {
    return new Builder();
  }

  @Nonnull
  public static Builder builder(@Nonnull AvisAbsence instance) {
    return new Builder(instance);
  }
}
