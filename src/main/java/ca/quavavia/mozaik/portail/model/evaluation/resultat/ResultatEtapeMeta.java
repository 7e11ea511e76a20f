/*
 * Declares the three ResultatEtapeImpl properties as SCRATCHModelProperty constants. It hands
 * them, in declaration order, to SCRATCHBaseModelMeta together with the instance and its immutable
 * and updatable flags.
 */
package ca.quavavia.mozaik.portail.model.evaluation.resultat;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ResultatEtapeMeta extends SCRATCHBaseModelMeta<ResultatEtapeImpl> {

    /**
     * The second and third strings are the exact getter and setter names in ResultatEtapeImpl, and
     * the last argument is the value type; the two lines below follow the same pattern.
     */
    public static final SCRATCHModelProperty<Integer> sequenceEtapeCycle = new SCRATCHModelProperty<Integer>("sequenceEtapeCycle", "sequenceEtapeCycle", "setSequenceEtapeCycle", Integer.class);
    public static final SCRATCHModelProperty<Integer> sequenceEtapeAnnee = new SCRATCHModelProperty<Integer>("sequenceEtapeAnnee", "sequenceEtapeAnnee", "setSequenceEtapeAnnee", Integer.class);
    public static final SCRATCHModelProperty<Resultat> resultat = new SCRATCHModelProperty<Resultat>("resultat", "resultat", "setResultat", Resultat.class);

    /**
     * This fixed, unmodifiable order, cycle then annee then resultat, is the list every
     * ResultatEtapeMeta passes to its base class.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        sequenceEtapeCycle,
        sequenceEtapeAnnee,
        resultat
    ));

    public ResultatEtapeMeta(ResultatEtapeImpl impl, boolean immutable, boolean updatable) {
        super(impl, immutable, updatable, propertyFields);
    }
}
