package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Listener Pour réagir aux intéractions de l'utilisateur avec le View Model
 * des résultats d'une matière.
 */
public interface ResultatsMatiereViewModelDelegate {
    /**
     * Receives positions in the travaux results list; the controller records the matching results
     * as displayed.
     */
    void didDisplayResultsAtIndexes(@Nonnull List<Integer> indexes);
}
