/*
 * Describes the four properties of EtapeCommentaireImpl as property descriptors and hands them, in
 * a fixed order, to the base meta class along with the model instance and its two flags.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EtapeCommentaireMeta extends SCRATCHBaseModelMeta<EtapeCommentaireImpl> {
    public static final SCRATCHModelProperty<String> code = new SCRATCHModelProperty<>("code", "code", "setCode", String.class);
    /**
     * List.class is a raw class literal, so the String element type exists only in the declared
     * generic type and is not visible at run time.
     */
    public static final SCRATCHModelProperty<List<java.lang.String>> commentaire = new SCRATCHModelProperty<>("commentaire", "commentaire", "setCommentaire", List.class);
    public static final SCRATCHModelProperty<String> categorieMessageCode1 = new SCRATCHModelProperty<>("categorieMessageCode1", "categorieMessageCode1", "setCategorieMessageCode1", String.class);
    public static final SCRATCHModelProperty<String> categorieMessageCode2 = new SCRATCHModelProperty<>("categorieMessageCode2", "categorieMessageCode2", "setCategorieMessageCode2", String.class);
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            code, 
            commentaire, 
            categorieMessageCode1, 
            categorieMessageCode2
    ));

    public EtapeCommentaireMeta(EtapeCommentaireImpl object, boolean initialized, boolean validateFields) {
        // The shared static list is passed unchanged, so every meta instance sees the same
        // unmodifiable property order.
        super(object, initialized, validateFields, propertyFields);
    }
}
