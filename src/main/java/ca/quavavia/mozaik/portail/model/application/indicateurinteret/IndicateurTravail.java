/*
 * Extends IndicateurInteret with five accessors; the two ids are primitive ints and so can never
 * be null, unlike the three String accessors.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

public interface IndicateurTravail extends IndicateurInteret {

    int idTrav();

    int idMatEle();

    String groupe();

    String matiere();

    String descriptionAbregee();
}
