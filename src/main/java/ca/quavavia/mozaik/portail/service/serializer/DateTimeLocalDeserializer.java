/*
 * Reads a field that may hold either a local date-time or a bare date, and picks the
 * DateFormatterService parser from the string's shape. The formatter comes from CoreScope when the
 * deserializer is built.
 */
package ca.quavavia.mozaik.portail.service.serializer;

import ca.quavavia.mozaik.portail.CoreScope;
import ca.quavavia.mozaik.portail.service.date.DateFormatterService;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonDeserializer;

import java.util.Date;

import javax.annotation.Nonnull;

public class DateTimeLocalDeserializer implements SCRATCHJsonDeserializer<Date> {

    @Nonnull
    private final DateFormatterService dateFormatterService = CoreScope.get().get(DateFormatterService.class);

    public DateTimeLocalDeserializer() {
    }

    @Override
    public Date deserialize(SCRATCHJsonNode node, String key) {
        String dateString = node.getString(key);
        if (SCRATCHStringUtils.isNotEmpty(dateString)) {
            // Any 'T' selects parseDateTimeLocal, as for a value whose date and time parts are
            // joined by 'T'. A date with no 'T' goes to parseShortDate, and an empty value gives
            // null.
            if (dateString.contains("T")) {
                return dateFormatterService.parseDateTimeLocal(dateString);
            } else {
                return dateFormatterService.parseShortDate(dateString);
            }
        }
        return null;
    }
}
