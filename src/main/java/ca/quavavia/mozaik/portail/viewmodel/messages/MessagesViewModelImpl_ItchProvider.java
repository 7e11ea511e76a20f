/*
 * Itch provider that builds a new MessagesViewModelImpl on every get call, taking its
 * LocalizedStringSource from the scope with empty qualifier values.
 */
package ca.quavavia.mozaik.portail.viewmodel.messages;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class MessagesViewModelImpl_ItchProvider extends ItchNewInstanceProvider<MessagesViewModelImpl> {
    @Override
    public MessagesViewModelImpl get() {
        return new MessagesViewModelImpl(scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()));
    }
}
