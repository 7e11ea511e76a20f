/*
 * Supplies a default Pair whose two elements are both null, whatever model class or configuration
 * map is passed in.
 */
package ca.quavavia.mozaik.portail.model.utilities.defaultprovider;

import ca.quavavia.mozaik.portail.util.Pair;

import com.dralanor.scratch.model.init.SCRATCHDefaultProvider;

import java.util.Map;

public class DefaultPairProvider<X, Y> implements SCRATCHDefaultProvider<Pair<X, Y>> {
    @Override
    public <T extends Pair<X, Y>> Pair<X, Y> provide(Class<T> modelClass, Map<String, Object> configuration) {
        return new Pair<X, Y>(null, null);
    }
}
