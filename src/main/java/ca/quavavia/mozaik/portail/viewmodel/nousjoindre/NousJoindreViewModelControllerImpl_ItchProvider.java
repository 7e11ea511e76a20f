/*
 * Gives the dependency container a new contact-screen controller on each get call, resolving its
 * five collaborators from the enclosing scope with no qualifier.
 */
package ca.quavavia.mozaik.portail.viewmodel.nousjoindre;

import ca.quavavia.mozaik.portail.usecase.DonneesAnnuellesUseCase;
import ca.quavavia.mozaik.portail.usecase.EtablissementsUseCase;
import ca.quavavia.mozaik.portail.usecase.ServiceStateUseCase;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.property.ItchPropertyResolver;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class NousJoindreViewModelControllerImpl_ItchProvider extends ItchNewInstanceProvider<NousJoindreViewModelControllerImpl> {

    @Override
    public NousJoindreViewModelControllerImpl get() {
        // Arguments are resolved in the constructor's parameter order, so adding or reordering a
        // constructor parameter needs the same change here.
        return new NousJoindreViewModelControllerImpl(
            scope.get(ItchType.of(ServiceStateUseCase.class), ItchQualifierValues.empty())
            ,scope.get(ItchType.of(DonneesAnnuellesUseCase.class), ItchQualifierValues.empty())
            ,scope.get(ItchType.of(EtablissementsUseCase.class), ItchQualifierValues.empty())
            ,scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty())
            ,scope.get(ItchType.of(ItchPropertyResolver.class), ItchQualifierValues.empty())
        );
    }

}
