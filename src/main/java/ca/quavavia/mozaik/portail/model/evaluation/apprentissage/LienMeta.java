/*
 * Describes the three Lien properties for the SCRATCH model metadata base class. Each property is
 * built from its name, the matching LienImpl accessor and setter names, and its type.
 * propertyFields lists them in declaration order. The constructor passes that list, together with
 * the LienImpl and its saved and active flags, to the base class.
 */
package ca.quavavia.mozaik.portail.model.evaluation.apprentissage;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LienMeta extends SCRATCHBaseModelMeta<LienImpl> {

    public static final SCRATCHModelProperty<Integer> noLien = new SCRATCHModelProperty("noLien", "noLien", "setNoLien", Integer.class);
    public static final SCRATCHModelProperty<String> nom = new SCRATCHModelProperty("nom", "nom", "setNom", String.class);
    public static final SCRATCHModelProperty<String> url = new SCRATCHModelProperty("url", "url", "setUrl", String.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(noLien, nom, url));

    public LienMeta(LienImpl lien, boolean isSaved, boolean active) {
        super(lien, isSaved, active, LienMeta.propertyFields);
    }
}
