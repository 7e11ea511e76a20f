/*
 * Default provider for Date values: provide ignores the requested type and the parameters and
 * returns a new Date set to the current time.
 */
package ca.quavavia.mozaik.portail.viewmodel.components.datepicker;

import com.dralanor.scratch.model.init.SCRATCHDefaultProvider;

import java.util.Date;
import java.util.Map;

public class DefaultDateProvider implements SCRATCHDefaultProvider<Date> {

    @Override
    public <T_SAME extends Date> Date provide(Class<T_SAME> type, Map<String, Object> parameters) {
        return new Date();
    }
}
