/*
 * Reads a UTC date-time field through DateFormatterService.parseDateTimeUtc. A trailing Z is
 * forced before parsing, so values sent without a zone are read as UTC.
 */
package ca.quavavia.mozaik.portail.service.serializer;

import ca.quavavia.mozaik.portail.CoreScope;
import ca.quavavia.mozaik.portail.service.date.DateFormatterService;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonDeserializer;

import java.util.Date;

import javax.annotation.Nonnull;

public class DateTimeUtcDeserializer implements SCRATCHJsonDeserializer<Date> {

    @Nonnull
    private final DateFormatterService dateFormatterService = CoreScope.get().get(DateFormatterService.class);

    public DateTimeUtcDeserializer() {
    }

    @Override
    public synchronized Date deserialize(SCRATCHJsonNode node, String key) {
        String dateString = node.getString(key);
        if (SCRATCHStringUtils.isNotEmpty(dateString)) {
            // Example: a value ending in seconds with no zone gets "Z" appended, while one already
            // ending in Z is passed through unchanged.
            if (!dateString.endsWith("Z")) {
                dateString = String.format("%sZ", dateString);
            }


            return dateFormatterService.parseDateTimeUtc(dateString);
        }
        return null;
    }
}
