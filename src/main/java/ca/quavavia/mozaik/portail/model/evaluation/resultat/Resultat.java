/*
 * Read-only accessors for the six result values, valeur through descriptionCote; every one is
 * annotated as possibly null.
 */
package ca.quavavia.mozaik.portail.model.evaluation.resultat;

import javax.annotation.Nullable;

public interface Resultat {

    @Nullable
    String valeur();

    @Nullable
    Integer noteEquivalente();

    @Nullable
    Integer noteMaximale();

    @Nullable
    Double moyenne();

    @Nullable
    Boolean reussite();

    @Nullable
    String descriptionCote();
}
