/*
 * Gives the moment of the call as a default Date, creating a new one on each call and ignoring
 * both the requested class and the data map.
 */
package ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider;

import com.dralanor.scratch.model.init.SCRATCHDefaultProvider;

import java.util.Date;
import java.util.Map;

public class DefaultDateProvider implements SCRATCHDefaultProvider<Date> {

    @Override
    public <I extends Date> Date provide(Class<I> clazz, Map<String, Object> data) {
        return new Date();
    }
}
