/*
 * Holds one IndicateurBulletin record as a mutable model of twelve values: six optional strings
 * and six @Nonnull values (action, codeOrganisme, fiche, idNotification, typeNotif, vu). Values
 * arrive through the setters, through the nested Builder, or through copyFrom. The Builder wraps
 * one instance, writes into it on each call and returns it from build after applyDefaults. The
 * @Nonnull marks are not enforced on assignment; validateNonnull is the only check and it throws
 * when any of the six is null. equals and hashCode compare all twelve values, and newCopy and
 * copyFrom make shallow copies.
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

public class IndicateurBulletinImpl
  implements IndicateurBulletin, SCRATCHMutableCopyable<IndicateurBulletin>
{
  String typeFich;
  String version;
  String versionCf;
  String versionUs;
  String typeDocCf;
  String typeDocUs;
  /**
   * The annotation alone enforces nothing: the setters, the Builder and copyFrom all accept null
   * here, and only validateNonnull rejects it.
   */
  @Nonnull
  IndicateurInteret.Action action;
  @Nonnull
  String codeOrganisme;
  @Nonnull
  Integer fiche;
  @Nonnull
  Integer idNotification;
  @Nonnull
  IndicateurInteret.TypeNotification typeNotif;
  @Nonnull
  Boolean vu;
  
  /**
   * The no-arg constructor runs first, leaving every field null, and then copyFrom overwrites all
   * twelve. References are copied, so the new object shares its values with the original.
   */
  public IndicateurBulletinImpl(IndicateurBulletin original)
  {
    this();
    copyFrom(original);
  }
  

  /**
   * Package-private so that Builder and the mapper in this package can create empty instances. All
   * fields start null, so a fresh instance fails validateNonnull until the six required values are
   * set.
   */
  IndicateurBulletinImpl() {}
  

  public String typeFich()
  {
    return typeFich;
  }
  

  public String version()
  {
    return version;
  }
  

  public String versionCf()
  {
    return versionCf;
  }
  

  public String versionUs()
  {
    return versionUs;
  }
  

  public String typeDocCf()
  {
    return typeDocCf;
  }
  

  public String typeDocUs()
  {
    return typeDocUs;
  }
  
  @Nonnull
  public IndicateurInteret.Action action()
  {
    return action;
  }
  
  @Nonnull
  public String codeOrganisme()
  {
    return codeOrganisme;
  }
  
  @Nonnull
  public Integer fiche()
  {
    return fiche;
  }
  
  @Nonnull
  public Integer idNotification()
  {
    return idNotification;
  }
  
  @Nonnull
  public IndicateurInteret.TypeNotification typeNotif()
  {
    return typeNotif;
  }
  
  @Nonnull
  public Boolean vu()
  {
    return vu;
  }
  
  public void setTypeFich(String typeFich)
  {
    this.typeFich = typeFich;
  }
  
  public void setVersion(String version)
  {
    this.version = version;
  }
  
  public void setVersionCf(String versionCf)
  {
    this.versionCf = versionCf;
  }
  
  public void setVersionUs(String versionUs)
  {
    this.versionUs = versionUs;
  }
  
  public void setTypeDocCf(String typeDocCf)
  {
    this.typeDocCf = typeDocCf;
  }
  
  public void setTypeDocUs(String typeDocUs)
  {
    this.typeDocUs = typeDocUs;
  }
  
  public void setAction(@Nonnull IndicateurInteret.Action action)
  {
    this.action = action;
  }
  
  public void setCodeOrganisme(@Nonnull String codeOrganisme)
  {
    this.codeOrganisme = codeOrganisme;
  }
  
  public void setFiche(@Nonnull Integer fiche)
  {
    this.fiche = fiche;
  }
  
  public void setIdNotification(@Nonnull Integer idNotification)
  {
    this.idNotification = idNotification;
  }
  
  public void setTypeNotif(@Nonnull IndicateurInteret.TypeNotification typeNotif)
  {
    this.typeNotif = typeNotif;
  }
  
  public void setVu(@Nonnull Boolean vu)
  {
    this.vu = vu;
  }
  
  /**
   * The getClass comparison means only exact IndicateurBulletinImpl instances can be equal, even
   * though the cast is to the interface. Fields are then compared null-safely in declaration
   * order, and the first mismatch returns false.
   */
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    
    IndicateurBulletin that = (IndicateurBulletin)o;
    
    if (typeFich() != null ? !typeFich().equals(that.typeFich()) : that.typeFich() != null) {
      return false;
    }
    
    if (version() != null ? !version().equals(that.version()) : that.version() != null) {
      return false;
    }
    
    if (versionCf() != null ? !versionCf().equals(that.versionCf()) : that.versionCf() != null) {
      return false;
    }
    
    if (versionUs() != null ? !versionUs().equals(that.versionUs()) : that.versionUs() != null) {
      return false;
    }
    
    if (typeDocCf() != null ? !typeDocCf().equals(that.typeDocCf()) : that.typeDocCf() != null) {
      return false;
    }
    
    if (typeDocUs() != null ? !typeDocUs().equals(that.typeDocUs()) : that.typeDocUs() != null) {
      return false;
    }
    
    if (action() != null ? !action().equals(that.action()) : that.action() != null) {
      return false;
    }
    
    if (codeOrganisme() != null ? !codeOrganisme().equals(that.codeOrganisme()) : that.codeOrganisme() != null) {
      return false;
    }
    
    if (fiche() != null ? !fiche().equals(that.fiche()) : that.fiche() != null) {
      return false;
    }
    
    if (idNotification() != null ? !idNotification().equals(that.idNotification()) : that.idNotification() != null) {
      return false;
    }
    
    if (typeNotif() != null ? !typeNotif().equals(that.typeNotif()) : that.typeNotif() != null) {
      return false;
    }
    
    if (vu() != null ? !vu().equals(that.vu()) : that.vu() != null) {
      return false;
    }
    
    return true;
  }
  
  /**
   * Uses the same twelve values in the same order as equals, with null contributing 0, so equal
   * objects get equal hashes. For example, if all fields are null except vu = Boolean.TRUE (hash
   * 1231), every earlier step stays 0 and the result is 31 * 0 + 1231 = 1231.
   */
  public int hashCode()
  {
    int result = typeFich() != null ? typeFich().hashCode() : 0;
    
    result = 31 * result + (version() != null ? version().hashCode() : 0);
    
    result = 31 * result + (versionCf() != null ? versionCf().hashCode() : 0);
    
    result = 31 * result + (versionUs() != null ? versionUs().hashCode() : 0);
    
    result = 31 * result + (typeDocCf() != null ? typeDocCf().hashCode() : 0);
    
    result = 31 * result + (typeDocUs() != null ? typeDocUs().hashCode() : 0);
    
    result = 31 * result + (action() != null ? action().hashCode() : 0);
    
    result = 31 * result + (codeOrganisme() != null ? codeOrganisme().hashCode() : 0);
    
    result = 31 * result + (fiche() != null ? fiche().hashCode() : 0);
    
    result = 31 * result + (idNotification() != null ? idNotification().hashCode() : 0);
    
    result = 31 * result + (typeNotif() != null ? typeNotif().hashCode() : 0);
    
    result = 31 * result + (vu() != null ? vu().hashCode() : 0);
    
    return result;
  }
  
  /**
   * Reads the fields directly, so null values print as "null". The output has the form
   * IndicateurBulletin{typeFich=..., version=..., ..., vu=...}, with the fields in declaration
   * order.
   */
  public String toString()
  {
    String typeFich = this.typeFich;
    String version = this.version;
    String versionCf = this.versionCf;
    String versionUs = this.versionUs;
    String typeDocCf = this.typeDocCf;
    String typeDocUs = this.typeDocUs;
    IndicateurInteret.Action action = this.action;
    String codeOrganisme = this.codeOrganisme;
    Integer fiche = this.fiche;
    Integer idNotification = this.idNotification;
    IndicateurInteret.TypeNotification typeNotif = this.typeNotif;
    Boolean vu = this.vu;
    return "IndicateurBulletin{typeFich=" + typeFich + ", version=" + version + ", versionCf=" + versionCf + ", versionUs=" + versionUs + ", typeDocCf=" + typeDocCf + ", typeDocUs=" + typeDocUs + ", action=" + action + ", codeOrganisme=" + codeOrganisme + ", fiche=" + fiche + ", idNotification=" + idNotification + ", typeNotif=" + typeNotif + ", vu=" + vu + '}';
  }
  
  /**
   * Collects every missing required name before throwing, so one exception reports them all. For
   * example, with action and vu null the message is "Null nonnull fields: action, vu". It returns
   * this on success so that a call can be chained, as the mapper does.
   */
  @Nonnull
  public IndicateurBulletin validateNonnull()
  {
    List<String> nullNonnullFields = new ArrayList();
    if (action() == null) {
      nullNonnullFields.add("action");
    }
    if (codeOrganisme() == null) {
      nullNonnullFields.add("codeOrganisme");
    }
    if (fiche() == null) {
      nullNonnullFields.add("fiche");
    }
    if (idNotification() == null) {
      nullNonnullFields.add("idNotification");
    }
    if (typeNotif() == null) {
      nullNonnullFields.add("typeNotif");
    }
    if (vu() == null) {
      nullNonnullFields.add("vu");
    }
    
    if (!nullNonnullFields.isEmpty()) {
      throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
    }
    
    return this;
  }
  
  /**
   * Goes through the copy constructor, so later setter calls on the copy do not change this
   * object, although both objects reference the same value objects.
   */
  @Nonnull
  public IndicateurBulletinImpl newCopy()
  {
    return new IndicateurBulletinImpl(this);
  }
  
  /**
   * Overwrites all twelve fields, including with nulls, and performs no validation. original must
   * be non-null because its accessors are called.
   */
  public void copyFrom(@Nonnull IndicateurBulletin original)
  {
    typeFich = original.typeFich();
    version = original.version();
    versionCf = original.versionCf();
    versionUs = original.versionUs();
    typeDocCf = original.typeDocCf();
    typeDocUs = original.typeDocUs();
    action = original.action();
    codeOrganisme = original.codeOrganisme();
    fiche = original.fiche();
    idNotification = original.idNotification();
    typeNotif = original.typeNotif();
    vu = original.vu();
  }
  
  /**
   * Starts from an empty instance, so every required value must be set before validateNonnull will
   * pass.
   */
  @Nonnull
  public static Builder builder()
  {
    return new Builder();
  }
  
  /**
   * Starts from a copy of original, so any value not set on the builder keeps the original's
   * value.
   */
  @Nonnull
  public static Builder builder(@Nonnull IndicateurBulletin original)
  {
    return new Builder(original);
  }
  
  /**
   * Wraps a single instance created in the constructor. Each setter writes into that instance at
   * once and returns the builder for chaining. The annotation lists the same six names that
   * validateNonnull checks.
   */
  @SCRATCHBuilderCheck({"action", "codeOrganisme", "fiche", "idNotification", "typeNotif", "vu"})
  public static class Builder
  {
    private final IndicateurBulletinImpl instance;
    
    public Builder()
    {
      instance = new IndicateurBulletinImpl();
    }
    
    public Builder(@Nonnull IndicateurBulletin original)
    {
      instance = new IndicateurBulletinImpl(original);
    }
    
    public Builder typeFich(String typeFich)
    {
      instance.setTypeFich(typeFich);
      return this;
    }
    
    public Builder version(String version)
    {
      instance.setVersion(version);
      return this;
    }
    
    public Builder versionCf(String versionCf)
    {
      instance.setVersionCf(versionCf);
      return this;
    }
    
    public Builder versionUs(String versionUs)
    {
      instance.setVersionUs(versionUs);
      return this;
    }
    
    public Builder typeDocCf(String typeDocCf)
    {
      instance.setTypeDocCf(typeDocCf);
      return this;
    }
    
    public Builder typeDocUs(String typeDocUs)
    {
      instance.setTypeDocUs(typeDocUs);
      return this;
    }
    
    public Builder action(@Nonnull IndicateurInteret.Action action)
    {
      instance.setAction(action);
      return this;
    }
    
    public Builder codeOrganisme(@Nonnull String codeOrganisme)
    {
      instance.setCodeOrganisme(codeOrganisme);
      return this;
    }
    
    public Builder fiche(@Nonnull Integer fiche)
    {
      instance.setFiche(fiche);
      return this;
    }
    
    public Builder idNotification(@Nonnull Integer idNotification)
    {
      instance.setIdNotification(idNotification);
      return this;
    }
    
    public Builder typeNotif(@Nonnull IndicateurInteret.TypeNotification typeNotif)
    {
      instance.setTypeNotif(typeNotif);
      return this;
    }
    
    public Builder vu(@Nonnull Boolean vu)
    {
      instance.setVu(vu);
      return this;
    }
    
    // Returns the wrapped instance itself, not a copy, so further builder calls after build change
    // the object already handed out. build does not call validateNonnull.
    @Nonnull
    public IndicateurBulletinImpl build()
    {
      return instance.applyDefaults();
    }
  }
  
  /**
   * Returns this unchanged. Both Builder.build and IndicateurBulletinMapper.toObject call it, so
   * any default added here would apply on both paths.
   */
  public IndicateurBulletinImpl applyDefaults()
  {
    return this;
  }
}
