/*
 * Declares six asynchronous reads that each return a promise: lists of MatiereEleve,
 * ResultatTravail, ResultatMatiereEleve and ApprentissageTravail that take no arguments, one
 * InformationsEvaluation keyed by an evaluation string, and a list of MatiereGroupeDevoirsLecons
 * keyed by a matiere and a groupe string.
 */
package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.evaluation.apprentissage.ApprentissageTravail;
import ca.quavavia.mozaik.portail.model.evaluation.apprentissage.MatiereEleve;
import ca.quavavia.mozaik.portail.model.evaluation.apprentissage.MatiereGroupeDevoirsLecons;
import ca.quavavia.mozaik.portail.model.evaluation.preparatif.InformationsEvaluation;
import ca.quavavia.mozaik.portail.model.evaluation.resultat.ResultatMatiereEleve;
import ca.quavavia.mozaik.portail.model.evaluation.resultat.ResultatTravail;

import com.dralanor.scratch.core.event.SCRATCHPromise;

import java.util.List;

public interface EvaluationRepository {
    SCRATCHPromise<List<MatiereEleve>> getMatieresEleves();

    SCRATCHPromise<List<ResultatTravail>> getResultatsTravaux();

    SCRATCHPromise<List<ResultatMatiereEleve>> getResultatsMatieresEleves();


    SCRATCHPromise<InformationsEvaluation> getInformationsEvaluation(String evaluation);


    /**
     * Both keys are plain strings in the order matiere then groupe, so passing them swapped still
     * compiles.
     */
    SCRATCHPromise<List<MatiereGroupeDevoirsLecons>> getMatiereGroupeDevoirsLecons(String matiere,
                                                                                          String groupe);
    SCRATCHPromise<List<ApprentissageTravail>> getTravauxMatiereGroupe();

}
