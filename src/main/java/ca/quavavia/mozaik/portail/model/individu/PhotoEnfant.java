/*
 * Read-only view of a child's photo: a MIME type and base64 content, with an optional id and date.
 */
package ca.quavavia.mozaik.portail.model.individu;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface PhotoEnfant {

    @Nonnull
    String mimeType();

    @Nonnull
    String base64();

    @Nullable
    String id();

    @Nonnull
    Integer fiche();

    @Nullable
    Date date();

}
