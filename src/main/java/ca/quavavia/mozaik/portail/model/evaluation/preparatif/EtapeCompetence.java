/*
 * Extends the Etape step contract with a nullable planifiee flag.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

import javax.annotation.Nullable;

public interface EtapeCompetence extends Etape {
    @Nullable
    Boolean planifiee();
}
