/*
 * Declares the single etapes property descriptor of CommentaireImpl and hands it, with the strict
 * and validation flags, to the library base meta for one instance.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CommentaireMeta extends SCRATCHBaseModelMeta<CommentaireImpl> {
    public CommentaireMeta(CommentaireImpl instance, boolean strict, boolean validateEachModification) {
        super(instance, strict, validateEachModification, propertyFields);
    }

    public static final SCRATCHModelProperty<List<EtapeCommentaire>> etapes =
            new SCRATCHModelProperty<List<EtapeCommentaire>>("etapes", "etapes", "setEtapes", List.class);

    /**
     * Static initialization order requires this line to stay below the etapes descriptor.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(etapes));
}
