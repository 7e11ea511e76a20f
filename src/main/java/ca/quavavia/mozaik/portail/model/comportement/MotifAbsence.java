/*
 * Read-only view of an absence reason: a code and its description.
 */
package ca.quavavia.mozaik.portail.model.comportement;

import java.io.Serializable;

public interface MotifAbsence extends Serializable {

  String code();

  String description();
}
