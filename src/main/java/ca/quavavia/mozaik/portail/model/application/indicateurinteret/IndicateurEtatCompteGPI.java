/*
 * Extends IndicateurInteret with three String accessors: typeDocCf, typeDocUs and typeFich.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

public interface IndicateurEtatCompteGPI extends IndicateurInteret {
    String typeDocCf();

    String typeDocUs();

    String typeFich();
}
