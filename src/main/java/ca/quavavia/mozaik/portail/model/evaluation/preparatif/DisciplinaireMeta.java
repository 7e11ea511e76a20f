/*
 * Describes DisciplinaireImpl's two properties to the framework's base model meta. Each property
 * names its getter and setter, and propertyFields passes them on in order.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DisciplinaireMeta extends SCRATCHBaseModelMeta<DisciplinaireImpl> {

    /**
     * These are Java member names; the mapper's JSON key for this value is "final".
     */
    public static final SCRATCHModelProperty<Base> disciplinaireFinal = new SCRATCHModelProperty<>("disciplinaireFinal", "disciplinaireFinal", "setDisciplinaireFinal", Base.class);

    /**
     * The type is raw List.class, so the Etape element type is not recorded.
     */
    public static final SCRATCHModelProperty<List<Etape>> etapes = new SCRATCHModelProperty<>("etapes", "etapes", "setEtapes", List.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        disciplinaireFinal,
        etapes
    ));

    public DisciplinaireMeta(DisciplinaireImpl model, boolean constructor, boolean acceptMissingDefaultValues) {
        super(model, constructor, acceptMissingDefaultValues, propertyFields);
    }
}
