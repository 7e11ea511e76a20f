/*
 * Builds a new DateFormatterServiceImpl on each get() call, fetching the date formatter factory
 * and the localized string source from the inherited scope by type with empty qualifiers, so each
 * instance fixes its locale when it is built.
 */
package ca.quavavia.mozaik.portail.service.date.impl;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.date.SCRATCHDateFormatterFactory;

@SuppressWarnings({"CheckStyle"})
// CHECKSTYLE:OFF
public final class DateFormatterServiceImpl_ItchProvider extends ItchNewInstanceProvider<DateFormatterServiceImpl> {

    @Override
    public DateFormatterServiceImpl get() {
        // Argument order must match the constructor: factory first, then string source.
        return new DateFormatterServiceImpl(
                scope.get(ItchType.of(SCRATCHDateFormatterFactory.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty())
        );
    }

}
// CHECKSTYLE:ON
