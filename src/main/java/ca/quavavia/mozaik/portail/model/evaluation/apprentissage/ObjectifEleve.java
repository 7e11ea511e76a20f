/*
 * Read-only contract for four optional strings and one required list of integers, implemented by
 * ObjectifEleveImpl.
 */
package ca.quavavia.mozaik.portail.model.evaluation.apprentissage;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface ObjectifEleve {

    @Nullable String codeMatiere();
    @Nullable String numero();
    @Nullable String description();
    @Nullable String descriptionAbregee();
    @Nonnull List<Integer> etapesEvaluees();
}
