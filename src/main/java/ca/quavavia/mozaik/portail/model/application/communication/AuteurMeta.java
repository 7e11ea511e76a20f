/*
 * Model metadata for AuteurImpl listing its four String properties, each named after its field and
 * tied to the matching setter. It passes that fixed list to the base meta constructor with the
 * entity and its update and null flags.
 */
package ca.quavavia.mozaik.portail.model.application.communication;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AuteurMeta extends SCRATCHBaseModelMeta<AuteurImpl> {
    // Property Fields
    public static final SCRATCHModelProperty<String> codeIntervenant = new SCRATCHModelProperty<String>("codeIntervenant", "codeIntervenant", "setCodeIntervenant", String.class);
    public static final SCRATCHModelProperty<String> courriel = new SCRATCHModelProperty<String>("courriel", "courriel", "setCourriel", String.class);
    public static final SCRATCHModelProperty<String> nom = new SCRATCHModelProperty<String>("nom", "nom", "setNom", String.class);
    public static final SCRATCHModelProperty<String> prenom = new SCRATCHModelProperty<String>("prenom", "prenom", "setPrenom", String.class);
    
    /**
     * The order here is codeIntervenant, courriel, nom, prenom, and the list cannot be modified,
     * so adding a property means adding both a field and an entry here.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        codeIntervenant,
        courriel,
        nom,
        prenom
    ));

    // Constructor
    public AuteurMeta(AuteurImpl entity, boolean forUpdate, boolean isNull) {
        super(entity, forUpdate, isNull, propertyFields);
    }
}
