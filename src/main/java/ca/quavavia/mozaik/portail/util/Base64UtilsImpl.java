/*
 * Backs Base64Utils with android.util.Base64, passing the input and the flag bits through
 * unchanged; the flags are that class's constants combined with bitwise OR.
 */
package ca.quavavia.mozaik.portail.util;

import android.util.Base64;

import javax.annotation.Nonnull;

public class Base64UtilsImpl implements Base64Utils {
    @Nonnull
    @Override
    public byte[] encode(@Nonnull byte[] input, int flags) {
        return Base64.encode(input, flags);
    }

    @Nonnull
    @Override
    public byte[] decode(@Nonnull String input, int flags) {
        return Base64.decode(input, flags);
    }
}
