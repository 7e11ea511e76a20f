/*
 * Read-only view of a response that holds a list of absence motifs.
 */
package ca.quavavia.mozaik.portail.model.comportement;

import java.util.List;

public interface MotifAbsenceResponse {
    List<MotifAbsence> motifsAbsence();
}
