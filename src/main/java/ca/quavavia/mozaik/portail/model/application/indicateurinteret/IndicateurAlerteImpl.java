/*
 * Mutable implementation of an alert indicator: a value object with eleven fields, plain setters,
 * value-based equals and hashCode, copying, and a builder. A mapper in this package creates an
 * empty instance, sets each field, calls applyDefaults and then validateNonnull. That check throws
 * if any field other than interv is null. Builder wraps one instance and sets fields through the
 * same setters. Its build calls applyDefaults but not validateNonnull, so the check only runs when
 * a caller invokes it.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class IndicateurAlerteImpl implements IndicateurAlerte, SCRATCHMutableCopyable<IndicateurAlerte> {

  @Nonnull
  Integer alerte;
  @Nonnull
  Integer idAlerte;
  @Nonnull
  Integer idEcole;
  @Nullable
  String interv;
  @Nonnull
  Integer typeInterv;
  @Nonnull
  Action action;
  @Nonnull
  String codeOrganisme;
  @Nonnull
  Integer fiche;
  @Nonnull
  Integer idNotification;
  @Nonnull
  TypeNotification typeNotif;
  @Nonnull
  Boolean vu;

  /**
   * Creates an independent instance holding the same field values as copyFrom. The values
   * themselves are shared references.
   */
  public IndicateurAlerteImpl(IndicateurAlerte copyFrom) {
    this();
    copyFrom(copyFrom);
  }

  /**
   * Package-private, so only code in this package (the mapper and Builder) can create an empty
   * instance whose fields are all null.
   */
  IndicateurAlerteImpl() {
  }

  @Override
  @Nonnull
  public Integer alerte() {
    return alerte;
  }

  @Override
  @Nonnull
  public Integer idAlerte() {
    return idAlerte;
  }

  @Override
  @Nonnull
  public Integer idEcole() {
    return idEcole;
  }

  @Override
  @Nullable
  public String interv() {
    return interv;
  }

  @Override
  @Nonnull
  public Integer typeInterv() {
    return typeInterv;
  }

  @Override
  @Nonnull
  public Action action() {
    return action;
  }

  @Override
  @Nonnull
  public String codeOrganisme() {
    return codeOrganisme;
  }

  @Override
  @Nonnull
  public Integer fiche() {
    return fiche;
  }

  @Override
  @Nonnull
  public Integer idNotification() {
    return idNotification;
  }

  @Override
  @Nonnull
  public TypeNotification typeNotif() {
    return typeNotif;
  }

  @Override
  @Nonnull
  public Boolean vu() {
    return vu;
  }

  /**
   * Each setter stores the value exactly as given, with no null check, despite the annotation.
   */
  public void setAlerte(@Nonnull Integer value) {
    this.alerte = value;
  }

  public void setIdAlerte(@Nonnull Integer value) {
    this.idAlerte = value;
  }

  public void setIdEcole(@Nonnull Integer value) {
    this.idEcole = value;
  }

  public void setInterv(@Nullable String value) {
    this.interv = value;
  }

  public void setTypeInterv(@Nonnull Integer value) {
    this.typeInterv = value;
  }

  public void setAction(@Nonnull Action value) {
    this.action = value;
  }

  public void setCodeOrganisme(@Nonnull String value) {
    this.codeOrganisme = value;
  }

  public void setFiche(@Nonnull Integer value) {
    this.fiche = value;
  }

  public void setIdNotification(@Nonnull Integer value) {
    this.idNotification = value;
  }

  public void setTypeNotif(@Nonnull TypeNotification value) {
    this.typeNotif = value;
  }

  public void setVu(@Nonnull Boolean value) {
    this.vu = value;
  }

  /**
   * Requires the exact same runtime class, so a subclass instance never equals this one. Fields
   * are compared through their accessors and are null-safe, so two nulls count as equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;

    final IndicateurAlerte that = (IndicateurAlerte) obj;

    if (alerte() != null ? !alerte().equals(that.alerte()) : that.alerte() != null) return false;
    if (idAlerte() != null ? !idAlerte().equals(that.idAlerte()) : that.idAlerte() != null) return false;
    if (idEcole() != null ? !idEcole().equals(that.idEcole()) : that.idEcole() != null) return false;
    if (interv() != null ? !interv().equals(that.interv()) : that.interv() != null) return false;
    if (typeInterv() != null ? !typeInterv().equals(that.typeInterv()) : that.typeInterv() != null) return false;
    if (action() != null ? !action().equals(that.action()) : that.action() != null) return false;
    if (codeOrganisme() != null ? !codeOrganisme().equals(that.codeOrganisme()) : that.codeOrganisme() != null) return false;
    if (fiche() != null ? !fiche().equals(that.fiche()) : that.fiche() != null) return false;
    if (idNotification() != null ? !idNotification().equals(that.idNotification()) : that.idNotification() != null) return false;
    if (typeNotif() != null ? !typeNotif().equals(that.typeNotif()) : that.typeNotif() != null) return false;
    if (vu() != null ? !vu().equals(that.vu()) : that.vu() != null) return false;

    return true;
  }

  /**
   * Combines every field in the same order equals checks them, using 0 for null, so equal objects
   * get equal hashes. Example: with alerte 1 and idAlerte 2, the result after the second step is
   * 31*1+2 = 33. Each later field multiplies by 31 again, and int overflow wraps silently.
   */
  @Override
  public int hashCode() {
    int result;
    result = (alerte() != null ? alerte().hashCode() : 0);
    result = 31 * result + (idAlerte() != null ? idAlerte().hashCode() : 0);
    result = 31 * result + (idEcole() != null ? idEcole().hashCode() : 0);
    result = 31 * result + (interv() != null ? interv().hashCode() : 0);
    result = 31 * result + (typeInterv() != null ? typeInterv().hashCode() : 0);
    result = 31 * result + (action() != null ? action().hashCode() : 0);
    result = 31 * result + (codeOrganisme() != null ? codeOrganisme().hashCode() : 0);
    result = 31 * result + (fiche() != null ? fiche().hashCode() : 0);
    result = 31 * result + (idNotification() != null ? idNotification().hashCode() : 0);
    result = 31 * result + (typeNotif() != null ? typeNotif().hashCode() : 0);
    result = 31 * result + (vu() != null ? vu().hashCode() : 0);
    return result;
  }

  /**
   * Reads the fields directly and prints null as "null". Example output starts with
   * IndicateurAlerte{alerte=1, idAlerte=2, and ends with vu=true}.
   */
  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("IndicateurAlerte");
    sb.append("{alerte=").append(alerte);
    sb.append(", idAlerte=").append(idAlerte);
    sb.append(", idEcole=").append(idEcole);
    sb.append(", interv=").append(interv);
    sb.append(", typeInterv=").append(typeInterv);
    sb.append(", action=").append(action);
    sb.append(", codeOrganisme=").append(codeOrganisme);
    sb.append(", fiche=").append(fiche);
    sb.append(", idNotification=").append(idNotification);
    sb.append(", typeNotif=").append(typeNotif);
    sb.append(", vu=").append(vu);
    sb.append('}');
    return sb.toString();
  }

  /**
   * Collects every null required field before throwing, so one exception names them all, for
   * example "Null nonnull fields: fiche, vu". interv is not checked. On success it returns this
   * same instance.
   */
  @Nonnull
  public IndicateurAlerte validateNonnull() {
    List<String> nullFields = new ArrayList<>();

    if (alerte() == null) nullFields.add("alerte");
    if (idAlerte() == null) nullFields.add("idAlerte");
    if (idEcole() == null) nullFields.add("idEcole");
    if (typeInterv() == null) nullFields.add("typeInterv");
    if (action() == null) nullFields.add("action");
    if (codeOrganisme() == null) nullFields.add("codeOrganisme");
    if (fiche() == null) nullFields.add("fiche");
    if (idNotification() == null) nullFields.add("idNotification");
    if (typeNotif() == null) nullFields.add("typeNotif");
    if (vu() == null) nullFields.add("vu");

    if (!nullFields.isEmpty()) {
      throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
    }

    return this;
  }

  /**
   * Returns a new instance through the copy constructor, so later setters on either object leave
   * the other unchanged.
   */
  @Override
  @Nonnull
  public IndicateurAlerteImpl newCopy() {
    return new IndicateurAlerteImpl(this);
  }

  /**
   * Overwrites all eleven fields, including with nulls, so nothing from the previous state is
   * kept.
   */
  @Override
  public void copyFrom(@Nonnull IndicateurAlerte copyFrom) {
    this.alerte = copyFrom.alerte();
    this.idAlerte = copyFrom.idAlerte();
    this.idEcole = copyFrom.idEcole();
    this.interv = copyFrom.interv();
    this.typeInterv = copyFrom.typeInterv();
    this.action = copyFrom.action();
    this.codeOrganisme = copyFrom.codeOrganisme();
    this.fiche = copyFrom.fiche();
    this.idNotification = copyFrom.idNotification();
    this.typeNotif = copyFrom.typeNotif();
    this.vu = copyFrom.vu();
  }

  @Nonnull
  public static Builder builder() {
    return new Builder();
  }

  @Nonnull
  public static Builder builder(@Nonnull IndicateurAlerte copyFrom) {
    return new Builder(copyFrom);
  }

  /**
   * Changes no field and returns this, so callers can chain it. The mapper and build still call
   * it, so defaults added here later would take effect in both paths.
   */
  public IndicateurAlerteImpl applyDefaults() {
    return this;
  }

  /**
   * The annotation lists the same ten fields that validateNonnull requires; interv is the one left
   * out of both.
   */
  @SCRATCHBuilderCheck({"alerte", "idAlerte", "idEcole", "typeInterv", "action", "codeOrganisme", "fiche", "idNotification", "typeNotif", "vu",})
  public static class Builder {
    // Every setter call and every build call work on this one object. build therefore hands out
    // the same instance each time, and setters called afterwards change objects that were already
    // returned.
    private final IndicateurAlerteImpl instance;

    public Builder() {
      instance = new IndicateurAlerteImpl();
    }

    public Builder(@Nonnull IndicateurAlerte copyFrom) {
      instance = new IndicateurAlerteImpl(copyFrom);
    }

    public Builder alerte(@Nonnull Integer alerte) {
      instance.setAlerte(alerte);
      return this;
    }

    public Builder idAlerte(@Nonnull Integer idAlerte) {
      instance.setIdAlerte(idAlerte);
      return this;
    }

    public Builder idEcole(@Nonnull Integer idEcole) {
      instance.setIdEcole(idEcole);
      return this;
    }

    public Builder interv(@Nullable String interv) {
      instance.setInterv(interv);
      return this;
    }

    public Builder typeInterv(@Nonnull Integer typeInterv) {
      instance.setTypeInterv(typeInterv);
      return this;
    }

    public Builder action(@Nonnull Action action) {
      instance.setAction(action);
      return this;
    }

    public Builder codeOrganisme(@Nonnull String codeOrganisme) {
      instance.setCodeOrganisme(codeOrganisme);
      return this;
    }

    public Builder fiche(@Nonnull Integer fiche) {
      instance.setFiche(fiche);
      return this;
    }

    public Builder idNotification(@Nonnull Integer idNotification) {
      instance.setIdNotification(idNotification);
      return this;
    }

    public Builder typeNotif(@Nonnull TypeNotification typeNotif) {
      instance.setTypeNotif(typeNotif);
      return this;
    }

    public Builder vu(@Nonnull Boolean vu) {
      instance.setVu(vu);
      return this;
    }

    // Returns the wrapped instance after applyDefaults, without validateNonnull, so unset required
    // fields can still be null.
    @Nonnull
    public IndicateurAlerteImpl build() {
      return instance.applyDefaults();
    }
  }
}
