/*
 * Describes the nine properties of an absence indicator as SCRATCHModelProperty constants and
 * passes them, as one fixed list, to the SCRATCHBaseModelMeta base for a given
 * IndicateurAbsenceImpl.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class IndicateurAbsenceMeta extends SCRATCHBaseModelMeta<IndicateurAbsenceImpl> {

  /**
   * Each property pairs the field name with the accessor name, the setter name on
   * IndicateurAbsenceImpl and the value type. These are plain strings, so renaming a method means
   * renaming it here too.
   */
  public static final SCRATCHModelProperty<Integer> idEcole = new SCRATCHModelProperty<>("idEcole", "idEcole", "setIdEcole", Integer.class);
  public static final SCRATCHModelProperty<Date> dateAbsence = new SCRATCHModelProperty<>("dateAbsence", "dateAbsence", "setDateAbsence", Date.class);
  public static final SCRATCHModelProperty<Integer> periode = new SCRATCHModelProperty<>("periode", "periode", "setPeriode", Integer.class);
  public static final SCRATCHModelProperty<IndicateurInteret.Action> action = new SCRATCHModelProperty<>("action", "action", "setAction", IndicateurInteret.Action.class);
  public static final SCRATCHModelProperty<String> codeOrganisme = new SCRATCHModelProperty<>("codeOrganisme", "codeOrganisme", "setCodeOrganisme", String.class);
  public static final SCRATCHModelProperty<Integer> fiche = new SCRATCHModelProperty<>("fiche", "fiche", "setFiche", Integer.class);
  public static final SCRATCHModelProperty<Integer> idNotification = new SCRATCHModelProperty<>("idNotification", "idNotification", "setIdNotification", Integer.class);
  public static final SCRATCHModelProperty<IndicateurInteret.TypeNotification> typeNotif = new SCRATCHModelProperty<>("typeNotif", "typeNotif", "setTypeNotif", IndicateurInteret.TypeNotification.class);
  public static final SCRATCHModelProperty<Boolean> vu = new SCRATCHModelProperty<>("vu", "vu", "setVu", Boolean.class);

  /**
   * Unmodifiable list shared by every instance. A property constant that is left out of this list
   * is not passed to the base class.
   */
  public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
    idEcole
    , dateAbsence
    , periode
    , action
    , codeOrganisme
    , fiche
    , idNotification
    , typeNotif
    , vu
  ));

  /**
   * Both flags go to the base class unchanged, together with the shared propertyFields list.
   */
  public IndicateurAbsenceMeta(IndicateurAbsenceImpl value, boolean validated, boolean enforceValidation) {
    super(value, validated, enforceValidation, propertyFields);
  }
}
