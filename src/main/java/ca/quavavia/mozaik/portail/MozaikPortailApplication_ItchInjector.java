/*
 * Injector for MozaikPortailApplication that AndroidScope registers; it passes the given scope up
 * to its superclass.
 */
package ca.quavavia.mozaik.portail;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

@SuppressWarnings({"checkstyle:All", "PMD.ClassNamingConventions"})
public final class MozaikPortailApplication_ItchInjector extends ItchInjector<MozaikPortailApplication> {
    public MozaikPortailApplication_ItchInjector(ItchScope scope) {
        super(scope);
    }

    // The body is empty, so injecting an application through it assigns nothing.
    @Override
    public void inject(MozaikPortailApplication application) {
    }
}
