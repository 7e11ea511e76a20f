/*
 * Read-only view of an alert indicator that adds alert, school and intervention fields to
 * IndicateurInteret; of these, only interv is marked nullable.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface IndicateurAlerte extends IndicateurInteret {

  @Nonnull
  Integer alerte();

  @Nonnull
  Integer idAlerte();

  @Nonnull
  Integer idEcole();

  @Nullable
  public  String interv();

  @Nonnull
  Integer typeInterv();
}
