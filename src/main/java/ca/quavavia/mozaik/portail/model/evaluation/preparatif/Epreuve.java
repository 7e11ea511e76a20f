/*
 * A read-only contract exposing six nullable values: two codes, two Boolean flags, a ponderation
 * and a typeEpreuve string.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

import javax.annotation.Nullable;

public interface Epreuve {
    @Nullable
    String codeCompetence();

    @Nullable
    String codeLegende();

    @Nullable
    Boolean configurationValide();

    @Nullable
    Boolean periodeSaisieEnCours();

    @Nullable
    Integer ponderation();

    @Nullable
    String typeEpreuve();
}
