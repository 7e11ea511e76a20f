/*
 * Declares a response holding non-null lists of Absence and AvisAbsence items plus the
 * parentPeutAviser flag.
 */
package ca.quavavia.mozaik.portail.model.comportement;

import java.util.List;

import javax.annotation.Nonnull;

public interface AbsencesAndAvisAbsencesResponse {
    @Nonnull
    List<Absence> listeAbsences();

    @Nonnull
    List<AvisAbsence> listeAvisAbsences();

    @Nonnull
    Boolean parentPeutAviser();
}
