/*
 * Three organisme kinds, each holding a fixed string key that getKey returns under the
 * SCRATCHKeyType contract.
 */
package ca.quavavia.mozaik.portail.model.organismes;

import com.dralanor.scratch.core.entity.SCRATCHKeyType;

public enum TypeOrganisme implements SCRATCHKeyType {

    //@formatter:off
    CS("cs"),
    ECOLE_PRIVEE("ecolePrivee"),
    AUTRE("autre")
    //@formatter:on
    ;

    private final String key;

    TypeOrganisme(String key) {
        this.key = key;
    }

    @Override
    public String getKey() {
        return key;
    }
}
