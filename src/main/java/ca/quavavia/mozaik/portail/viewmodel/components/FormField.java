package ca.quavavia.mozaik.portail.viewmodel.components;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * An interface used by all form field view models.
 */
public interface FormField {

    /**
     * Get an error message for this form field, can be null.
     */
    @Nullable
    String getErrorMessage();

    /**
     * Returns true if there is an error on this form field.
     */
    @Nonnull
    Boolean isInError();
}
