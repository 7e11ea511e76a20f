package ca.quavavia.mozaik.portail.util;

import javax.annotation.Nonnull;

/**
 * Base64 with the flags of android.util.Base64 (NO_PADDING, NO_WRAP, URL_SAFE...).
 */
public interface Base64Utils {
    @Nonnull
    byte[] encode(@Nonnull byte[] input, int flags);

    /**
     * Flags must match on both sides, for example URL_SAFE to decode what was encoded with
     * URL_SAFE.
     */
    @Nonnull
    byte[] decode(@Nonnull String input, int flags);
}
