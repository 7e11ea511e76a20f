package ca.quavavia.mozaik.portail.util;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

/**
 * Builds a Base64UtilsImpl, which has no dependencies.
 */
public final class Base64UtilsImpl_ItchProvider extends ItchNewInstanceProvider<Base64UtilsImpl> {
    @Override
    public Base64UtilsImpl get() {
        // This get() creates a new instance on every call.
        return new Base64UtilsImpl();
    }
}
