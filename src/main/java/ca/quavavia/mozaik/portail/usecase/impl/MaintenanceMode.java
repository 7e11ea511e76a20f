/*
 * Turns a maintenance state into text for the user: ON gives the maintenance message, ERROR the
 * generic error description, and OFF an empty string.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.LocalizedString;

import com.dralanor.circumflex.LocalizedStringSource;

import javax.annotation.Nonnull;

public enum MaintenanceMode {
    ON, OFF, ERROR;

    public String getDisplayText(@Nonnull LocalizedStringSource localizedStringSource) {
        switch (this) {
            case ON:
                return localizedStringSource.get(LocalizedString.MAINTENANCE_MODE_MESSAGE);
            case ERROR:
                return localizedStringSource.get(LocalizedString.GENERIC_ERROR_MESSAGE_DESCRIPTION);
            // OFF reaches this default, as would any constant added later without its own case.
            default:
                return "";
        }
    }
}
