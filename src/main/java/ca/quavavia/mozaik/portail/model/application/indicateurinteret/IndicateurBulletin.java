/*
 * Extends IndicateurInteret with six string accessors for file type, document types and version
 * values.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

public interface IndicateurBulletin extends IndicateurInteret {
    String typeFich();
    String typeDocCf();
    String typeDocUs();
    String version();
    String versionCf();
    String versionUs();
}
