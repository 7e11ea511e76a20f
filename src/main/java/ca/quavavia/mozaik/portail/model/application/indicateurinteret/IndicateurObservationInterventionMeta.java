/*
 * Describes the eleven properties of IndicateurObservationInterventionImpl as SCRATCHModelProperty
 * constants and hands them, as one fixed list, to SCRATCHBaseModelMeta together with the instance
 * to work on. Each constant pairs the property name with the accessor and setter method names of
 * the Impl and the Java type of its value.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IndicateurObservationInterventionMeta extends SCRATCHBaseModelMeta<IndicateurObservationInterventionImpl> {
  /**
   * The three strings must stay equal to the property, accessor and setter names in
   * IndicateurObservationInterventionImpl; because they are plain strings, renaming a method there
   * is not caught by the compiler.
   */
  public static final SCRATCHModelProperty<String> dateCreation = new SCRATCHModelProperty<String>(
      "dateCreation", "dateCreation", "setDateCreation", String.class);
  public static final SCRATCHModelProperty<String> dateEvenement = new SCRATCHModelProperty<String>(
      "dateEvenement", "dateEvenement", "setDateEvenement", String.class);
  public static final SCRATCHModelProperty<Boolean> partagerAuxParents = new SCRATCHModelProperty<Boolean>(
      "partagerAuxParents", "partagerAuxParents", "setPartagerAuxParents", Boolean.class);
  public static final SCRATCHModelProperty<Boolean> partagerAuxEleves = new SCRATCHModelProperty<Boolean>(
      "partagerAuxEleves", "partagerAuxEleves", "setPartagerAuxEleves", Boolean.class);
  public static final SCRATCHModelProperty<String> idDescripteur = new SCRATCHModelProperty<String>(
      "idDescripteur", "idDescripteur", "setIdDescripteur", String.class);
  public static final SCRATCHModelProperty<IndicateurInteret.Action> action = new SCRATCHModelProperty<IndicateurInteret.Action>(
      "action", "action", "setAction", IndicateurInteret.Action.class);
  public static final SCRATCHModelProperty<String> codeOrganisme = new SCRATCHModelProperty<String>(
      "codeOrganisme", "codeOrganisme", "setCodeOrganisme", String.class);
  public static final SCRATCHModelProperty<Integer> fiche = new SCRATCHModelProperty<Integer>(
      "fiche", "fiche", "setFiche", Integer.class);
  public static final SCRATCHModelProperty<Integer> idNotification = new SCRATCHModelProperty<Integer>(
      "idNotification", "idNotification", "setIdNotification", Integer.class);
  public static final SCRATCHModelProperty<IndicateurInteret.TypeNotification> typeNotif = new SCRATCHModelProperty<IndicateurInteret.TypeNotification>(
      "typeNotif", "typeNotif", "setTypeNotif", IndicateurInteret.TypeNotification.class);
  public static final SCRATCHModelProperty<Boolean> vu = new SCRATCHModelProperty<Boolean>(
      "vu", "vu", "setVu", Boolean.class);
  /**
   * Lists the properties in the same order the Impl uses in equals, hashCode and validateNonnull;
   * the list is wrapped as unmodifiable, so no property can be added or removed at run time.
   */
  public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
      dateCreation,
      dateEvenement,
      partagerAuxParents,
      partagerAuxEleves,
      idDescripteur,
      action,
      codeOrganisme,
      fiche,
      idNotification,
      typeNotif,
      vu
  ));

  /**
   * The instance, both flags and the shared propertyFields list are passed unchanged to
   * SCRATCHBaseModelMeta, which alone decides what nonnullCheck and typeCheck do.
   */
  public IndicateurObservationInterventionMeta(IndicateurObservationInterventionImpl instance, boolean nonnullCheck, boolean typeCheck) {
    super(instance, nonnullCheck, typeCheck, propertyFields);
  }
}
