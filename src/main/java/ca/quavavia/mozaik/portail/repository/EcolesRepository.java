/*
 * Declares an asynchronous lookup of a list of Ecole values for a given organisation string.
 */
package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.organisationscolaire.Ecole;

import com.dralanor.scratch.core.event.SCRATCHPromise;

import java.util.List;

public interface EcolesRepository {
    SCRATCHPromise<List<Ecole>> getEcoles(String organisation);
}
