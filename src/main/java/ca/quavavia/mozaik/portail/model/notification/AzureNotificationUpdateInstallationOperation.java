/*
 * Describes one installation update step: an operation name, a target path and an optional value.
 */
package ca.quavavia.mozaik.portail.model.notification;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface AzureNotificationUpdateInstallationOperation {

    /**
     * Constants in an interface are implicitly public static final.
     */
    String ADD_OPERATION = "add";
    String REMOVE_OPERATION = "Remove";

    @Nonnull
    String op();

    @Nonnull
    String path();

    @Nullable
    String value();

}
