/*
 * A read-only pair of a legend code and an editable flag, either of which may be null.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

import javax.annotation.Nullable;

public interface Base {
    @Nullable
    String codeLegende();

    @Nullable
    Boolean editable();
}
