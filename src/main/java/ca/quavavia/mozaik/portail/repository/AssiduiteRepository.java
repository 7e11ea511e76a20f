/*
 * Promise-based operations for assiduité data. They read the list of Absence, the combined
 * AbsencesAndAvisAbsencesResponse and the MotifAbsenceResponse, create from a
 * MotivationAbsenceBody or an AvisAbsenceBody, and delete by avisAbsenceId.
 */
package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.comportement.Absence;
import ca.quavavia.mozaik.portail.model.comportement.AbsencesAndAvisAbsencesResponse;
import ca.quavavia.mozaik.portail.model.comportement.AvisAbsenceBody;
import ca.quavavia.mozaik.portail.model.comportement.MotifAbsenceResponse;
import ca.quavavia.mozaik.portail.model.comportement.MotivationAbsenceBody;

import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;

import java.util.List;

public interface AssiduiteRepository {
    SCRATCHPromise<List<Absence>> getAbsences();

    SCRATCHPromise<AbsencesAndAvisAbsencesResponse> getAbsencesAndAvisAbsences();

    SCRATCHPromise<MotifAbsenceResponse> getMotifsAbsences();

    /**
     * The create and delete calls resolve to SCRATCHNoContent, so callers learn only whether they
     * succeeded, not any returned data.
     */
    SCRATCHPromise<SCRATCHNoContent> createMotivationAbsence(MotivationAbsenceBody motivationAbsenceBody);

    SCRATCHPromise<SCRATCHNoContent> createAvisAbsence(AvisAbsenceBody avisAbsenceBody);

    SCRATCHPromise<SCRATCHNoContent> deleteAvisAbsence(Integer avisAbsenceId);
}
