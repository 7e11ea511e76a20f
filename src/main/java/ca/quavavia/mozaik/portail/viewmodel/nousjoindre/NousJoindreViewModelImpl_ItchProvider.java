/*
 * Lets the dependency container create a new contact-screen view model, which takes no
 * dependencies, on each get call.
 */
package ca.quavavia.mozaik.portail.viewmodel.nousjoindre;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class NousJoindreViewModelImpl_ItchProvider extends ItchNewInstanceProvider<NousJoindreViewModelImpl> {

    @Override
    public NousJoindreViewModelImpl get() {
        return new NousJoindreViewModelImpl(
        );
    }

}
