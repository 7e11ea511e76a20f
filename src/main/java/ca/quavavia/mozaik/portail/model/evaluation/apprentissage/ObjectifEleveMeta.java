/*
 * Declares one descriptor for each ObjectifEleveImpl property, pairing the property's name strings
 * with its setter name and value class. The constructor hands the full descriptor list to the
 * library's base meta class for one instance, passing the strict and validate-each-modification
 * flags through unchanged.
 */
package ca.quavavia.mozaik.portail.model.evaluation.apprentissage;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ObjectifEleveMeta extends SCRATCHBaseModelMeta<ObjectifEleveImpl> {
    public ObjectifEleveMeta(ObjectifEleveImpl instance, boolean strict, boolean validateEachModification) {
        // propertyFields is static, so it is fully initialized before any constructor runs and is
        // never null here.
        super(instance, strict, validateEachModification, propertyFields);
    }

    public static final SCRATCHModelProperty<String> codeMatiere =
            new SCRATCHModelProperty<>("codeMatiere", "codeMatiere", "setCodeMatiere", String.class);
    public static final SCRATCHModelProperty<String> numero =
            new SCRATCHModelProperty<>("numero", "numero", "setNumero", String.class);
    public static final SCRATCHModelProperty<String> description =
            new SCRATCHModelProperty<>("description", "description", "setDescription", String.class);
    public static final SCRATCHModelProperty<String> descriptionAbregee =
            new SCRATCHModelProperty<>("descriptionAbregee", "descriptionAbregee", "setDescriptionAbregee", String.class);
    /**
     * List.class is the only runtime class available for List<Integer>, so this descriptor does
     * not check element types.
     */
    public static final SCRATCHModelProperty<List<Integer>> etapesEvaluees =
            new SCRATCHModelProperty<>("etapesEvaluees", "etapesEvaluees", "setEtapesEvaluees", List.class);

    /**
     * Static fields initialize in textual order, so this list must stay below the five
     * descriptors. Placed above them, it would capture nulls.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections
            .unmodifiableList(Arrays.asList(codeMatiere, numero, description, descriptionAbregee, etapesEvaluees));
}
