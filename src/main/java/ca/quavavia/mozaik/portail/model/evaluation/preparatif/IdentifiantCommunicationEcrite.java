/*
 * Exposes a nullable id and a nullable description, with no setters.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

import javax.annotation.Nullable;

public interface IdentifiantCommunicationEcrite {
    @Nullable
    String id();

    @Nullable
    String description();
}
