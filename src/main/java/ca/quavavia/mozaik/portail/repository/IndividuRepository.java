/*
 * Declares asynchronous calls about a user's children: listing them, reading a health state flag,
 * fetching photos for a student and year, and submitting a validation.
 */
package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.individu.Enfant;
import ca.quavavia.mozaik.portail.model.individu.PhotoEnfant;
import ca.quavavia.mozaik.portail.model.individu.ValidationEnfant;

import com.dralanor.scratch.core.event.SCRATCHPromise;

import java.util.List;

public interface IndividuRepository {

    SCRATCHPromise<List<Enfant>> getEnfants();

    SCRATCHPromise<Boolean> getEtatSante();

    SCRATCHPromise<List<PhotoEnfant>> getPhotosEnfant(String eleveId,String annee);

    /**
     * Resolves with a Boolean.
     */
    SCRATCHPromise<Boolean> validerEnfant(String eleveId, ValidationEnfant validationEnfant);

}
