/*
 * Icon kinds held in a PeriodeImpl's icones list, empty by default.
 */
package ca.quavavia.mozaik.portail.model.controller.horaires;

public enum TypeIconeActivite {
  DEVOIR,
  EVALUATION,
  NOTE_ACCOMPAGNEMENT
}
