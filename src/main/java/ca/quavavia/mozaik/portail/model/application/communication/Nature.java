/*
 * Natures of an observation category, each tied to a fixed key string returned by getKey. A key
 * does not always follow its constant name: COGNITIF_MEMOIRE_TRAVAIL has key "cognitifMemTr".
 */
package ca.quavavia.mozaik.portail.model.application.communication;

import com.dralanor.scratch.core.entity.SCRATCHKeyType;

public enum Nature implements SCRATCHKeyType {
    POSITIF("positif"),
    AMODIFIER("aModifier"),
    ASURVEILLER("aSurveiller"),
    GRAVE("grave"),
    DIRECTE("directe"),
    ENVIRONNEMENT("environnement"),
    PROFESSIONNELLE("professionnelle"),
    RENFORCEMENT("renforcement"),
    COGNITIF_MEMOIRE_TRAVAIL("cognitifMemTr"),
    AFFECTIF("affectif"),
    SOCIAL("social"),
    COGNITIF("cognitif"),
    NEUTRE("neutre");

    private final String key;

    Nature(String key) {
        this.key = key;
    }

    @Override
    public String getKey() {
        return key;
    }
}
