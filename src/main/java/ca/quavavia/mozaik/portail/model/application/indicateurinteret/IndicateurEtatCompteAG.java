/*
 * Extends IndicateurInteret with two int accessors, idDocument and typeContact, and three String
 * accessors, typeDocCf, typeDocUs and typeDoc.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

public interface IndicateurEtatCompteAG extends IndicateurInteret {
    int idDocument();
    int typeContact();
    String typeDocCf();
    String typeDocUs();
    String typeDoc();
}
