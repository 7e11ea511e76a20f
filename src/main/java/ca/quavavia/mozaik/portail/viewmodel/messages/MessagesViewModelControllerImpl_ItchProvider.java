/*
 * Gives the Itch container a new MessagesViewModelControllerImpl on each get, resolving each of
 * its six constructor dependencies from the scope by type with empty qualifier values. The
 * arguments are positional and follow the constructor's parameter order, so any change to that
 * constructor's parameters needs a matching change here.
 */
package ca.quavavia.mozaik.portail.viewmodel.messages;

import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.usecase.IndividuUseCase;
import ca.quavavia.mozaik.portail.usecase.MessagesUseCase;
import ca.quavavia.mozaik.portail.usecase.NotificationsUseCase;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.property.ItchPropertyResolver;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class MessagesViewModelControllerImpl_ItchProvider extends ItchNewInstanceProvider<MessagesViewModelControllerImpl> {

    @Override
    public MessagesViewModelControllerImpl get() {
        return new MessagesViewModelControllerImpl(
            scope.get(ItchType.of(MessagesUseCase.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(IndividuUseCase.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(NotificationsUseCase.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(DateFormatterService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(ItchPropertyResolver.class), ItchQualifierValues.empty())
        );
    }

}
