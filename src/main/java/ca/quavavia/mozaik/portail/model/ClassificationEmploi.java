/*
 * Job classification whose categorie and fonction values may each be null.
 */
package ca.quavavia.mozaik.portail.model;

import javax.annotation.Nullable;

public interface ClassificationEmploi {

    @Nullable String categorie();

    @Nullable String fonction();
}
