/*
 * Attendance states; applyDefaults gives a PeriodeImpl PRESENCE when none is set.
 */
package ca.quavavia.mozaik.portail.model.controller.horaires;

public enum TypeAssiduite {
  PRESENCE,
  RETARD,
  ABSENCE
}
