/*
 * Describes DescripteurImpl's two properties to the SCRATCH model metadata base class, which the
 * constructor hands them to along with the two caller-supplied flags.
 */
package ca.quavavia.mozaik.portail.model.application.communication;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DescripteurMeta extends SCRATCHBaseModelMeta<DescripteurImpl> {
    /**
     * The strings match the field name titre, its accessor titre() and its setter setTitre,
     * followed by the value type.
     */
    public static final SCRATCHModelProperty<String> titre = new SCRATCHModelProperty<String>("titre", "titre", "setTitre", String.class);
    public static final SCRATCHModelProperty<Categorie> categorie = new SCRATCHModelProperty<Categorie>("categorie", "categorie", "setCategorie", Categorie.class);

    /**
     * Fixed, unmodifiable order, titre then categorie, shared by every DescripteurMeta instance.
     */
    public static final List< ? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[]{titre, categorie}));

    public DescripteurMeta(DescripteurImpl modelObject, boolean keepCollectionReference, boolean keepPropertiesValues) {
        super(modelObject, keepCollectionReference, keepPropertiesValues, propertyFields);
    }
}
