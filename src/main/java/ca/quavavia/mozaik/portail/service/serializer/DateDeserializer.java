/*
 * Reads a date-only field into a Date through DateFormatterService.parseShortDate. The formatter
 * is fetched from CoreScope when the deserializer is built, so CoreScope must already hold one at
 * construction.
 */
package ca.quavavia.mozaik.portail.service.serializer;

import ca.quavavia.mozaik.portail.CoreScope;
import ca.quavavia.mozaik.portail.service.date.DateFormatterService;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonDeserializer;

import java.util.Date;

import javax.annotation.Nonnull;

public class DateDeserializer implements SCRATCHJsonDeserializer<Date> {

    @Nonnull
    private final DateFormatterService dateFormatterService = CoreScope.get().get(DateFormatterService.class);

    public DateDeserializer() {
    }

    @Override
    public Date deserialize(SCRATCHJsonNode node, String key) {
        String dateString = node.getString(key);
        // An empty value yields null instead of reaching the parser.
        if (SCRATCHStringUtils.isNotEmpty(dateString)) {
            return dateFormatterService.parseShortDate(dateString);
        }
        return null;
    }
}
