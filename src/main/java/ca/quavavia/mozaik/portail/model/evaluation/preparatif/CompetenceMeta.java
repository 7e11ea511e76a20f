/*
 * Describes CompetenceImpl's four properties to the framework's base model meta. Each
 * SCRATCHModelProperty pairs a property name and getter and setter method names with a value type.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CompetenceMeta extends SCRATCHBaseModelMeta<CompetenceImpl> {

    public static final SCRATCHModelProperty<String> code = new SCRATCHModelProperty<>("code", "code", "setCode", String.class);

    public static final SCRATCHModelProperty<Integer> ponderationGlobale = new SCRATCHModelProperty<>("ponderationGlobale", "ponderationGlobale", "setPonderationGlobale", Integer.class);

    public static final SCRATCHModelProperty<Base> competenceFinal = new SCRATCHModelProperty<>("competenceFinal", "competenceFinal", "setCompetenceFinal", Base.class);

    /**
     * The type is recorded as raw List.class, so the element type EtapeCompetence is not kept
     * here.
     */
    public static final SCRATCHModelProperty<List<EtapeCompetence>> etapes = new SCRATCHModelProperty<>("etapes", "etapes", "setEtapes", List.class);

    /**
     * Read-only, and listed in the same order as the fields.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        code,
        ponderationGlobale,
        competenceFinal,
        etapes
    ));

    public CompetenceMeta(CompetenceImpl model, boolean constructor, boolean acceptMissingDefaultValues) {
        super(model, constructor, acceptMissingDefaultValues, propertyFields);
    }
}
