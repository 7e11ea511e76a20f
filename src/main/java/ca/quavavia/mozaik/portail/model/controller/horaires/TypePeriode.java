/*
 * Period kinds; applyDefaults fills INCONNU into a PeriodeImpl when none is set.
 */
package ca.quavavia.mozaik.portail.model.controller.horaires;

public enum TypePeriode {
  INCONNU,
  EVENEMENT,
  COURS, RETENUE
}
