/*
 * Describes the twelve properties of IndicateurBulletinImpl for SCRATCHBaseModelMeta. Each
 * constant pairs a property name, an accessor name, a setter name and a value type. propertyFields
 * gathers them all and hands them to the base constructor together with the instance and its
 * immutable and validatedNullability flags.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IndicateurBulletinMeta
  extends SCRATCHBaseModelMeta<IndicateurBulletinImpl>
{
  /**
   * The second and third strings spell the accessor and setter names in IndicateurBulletinImpl,
   * for example fiche and setFiche. They are plain strings, so the compiler does not check them
   * against those methods when either side is renamed.
   */
  public static final SCRATCHModelProperty<String> typeFich = new SCRATCHModelProperty("typeFich", "typeFich", "setTypeFich", String.class);
  public static final SCRATCHModelProperty<String> version = new SCRATCHModelProperty("version", "version", "setVersion", String.class);
  
  public static final SCRATCHModelProperty<String> versionCf = new SCRATCHModelProperty("versionCf", "versionCf", "setVersionCf", String.class);
  
  public static final SCRATCHModelProperty<String> versionUs = new SCRATCHModelProperty("versionUs", "versionUs", "setVersionUs", String.class);
  
  public static final SCRATCHModelProperty<String> typeDocCf = new SCRATCHModelProperty("typeDocCf", "typeDocCf", "setTypeDocCf", String.class);
  
  public static final SCRATCHModelProperty<String> typeDocUs = new SCRATCHModelProperty("typeDocUs", "typeDocUs", "setTypeDocUs", String.class);
  
  public static final SCRATCHModelProperty<IndicateurInteret.Action> action = new SCRATCHModelProperty("action", "action", "setAction", IndicateurInteret.Action.class);
  
  public static final SCRATCHModelProperty<String> codeOrganisme = new SCRATCHModelProperty("codeOrganisme", "codeOrganisme", "setCodeOrganisme", String.class);
  
  public static final SCRATCHModelProperty<Integer> fiche = new SCRATCHModelProperty("fiche", "fiche", "setFiche", Integer.class);
  
  public static final SCRATCHModelProperty<Integer> idNotification = new SCRATCHModelProperty("idNotification", "idNotification", "setIdNotification", Integer.class);
  
  public static final SCRATCHModelProperty<IndicateurInteret.TypeNotification> typeNotif = new SCRATCHModelProperty("typeNotif", "typeNotif", "setTypeNotif", IndicateurInteret.TypeNotification.class);
  
  public static final SCRATCHModelProperty<Boolean> vu = new SCRATCHModelProperty("vu", "vu", "setVu", Boolean.class);
  
  /**
   * Lists the twelve properties in the same order as the fields of IndicateurBulletinImpl. The
   * list is unmodifiable and shared by every meta instance.
   */
  public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[] { typeFich, version, versionCf, versionUs, typeDocCf, typeDocUs, action, codeOrganisme, fiche, idNotification, typeNotif, vu }));
  
  /**
   * Passes the instance, both flags and the shared propertyFields list straight to the base class.
   */
  public IndicateurBulletinMeta(IndicateurBulletinImpl instance, boolean immutable, boolean validatedNullability)
  {
    super(instance, immutable, validatedNullability, propertyFields);
  }
}
