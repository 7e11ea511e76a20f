/*
 * Builds a fresh MessagesUseCaseImpl on each get call, taking its communications repository from
 * the scope by type with empty qualifiers.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.repository.CommunicationsRepository;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class MessagesUseCaseImpl_ItchProvider extends ItchNewInstanceProvider<MessagesUseCaseImpl>
{
    @Override
    public MessagesUseCaseImpl get()
    {
        return new MessagesUseCaseImpl(
            scope.get(
                    ItchType.of(CommunicationsRepository.class),
                    ItchQualifierValues.empty()
                )
        );
    }
}
