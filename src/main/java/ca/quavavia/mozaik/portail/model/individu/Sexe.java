/*
 * Enumerates three constants, each carrying an integer value and a lowercase string key exposed
 * through SCRATCHKeyTypeWithValue.
 */
package ca.quavavia.mozaik.portail.model.individu;

import ca.quavavia.mozaik.portail.util.SCRATCHKeyTypeWithValueUtils;

import com.dralanor.scratch.core.entity.SCRATCHKeyTypeWithValue;

public enum Sexe implements SCRATCHKeyTypeWithValue {

    INCONNU(0, "inconnu"),
    MASCULIN(1, "masculin"),
    FEMININ(2, "feminin");

    private final int value;
    private final String key;

    Sexe(final int value, final String key) {
        this.value = value;
        this.key = key;
    }

    /**
     * Looks up a constant by its integer (0, 1 or 2) through SCRATCHKeyTypeWithValueUtils, passing
     * INCONNU as the extra argument.
     */
    public static Sexe valueOf(final int value) {
        return SCRATCHKeyTypeWithValueUtils.fromValue(value, Sexe.class, INCONNU);
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public Integer getValue() {
        return value;
    }
}
