/*
 * Model metadata for CategorieImpl declaring two properties, titre as String and nature as the
 * Nature enum, each tied to its setter name. It passes the fixed, unmodifiable list of both to the
 * base meta constructor with the entity and its update and null flags.
 */
package ca.quavavia.mozaik.portail.model.application.communication;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CategorieMeta extends SCRATCHBaseModelMeta<CategorieImpl> {
    // Property Fields
    public static final SCRATCHModelProperty<String> titre = new SCRATCHModelProperty<String>("titre", "titre", "setTitre", String.class);
    public static final SCRATCHModelProperty<Nature> nature = new SCRATCHModelProperty<Nature>("nature", "nature", "setNature", Nature.class);
    
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        titre,
        nature
    ));

    // Constructor
    public CategorieMeta(CategorieImpl entity, boolean forUpdate, boolean isNull) {
        super(entity, forUpdate, isNull, propertyFields);
    }
}
