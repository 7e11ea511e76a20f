/*
 * Declares nullable code and ponderation accessors on top of Base.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

import javax.annotation.Nullable;

public interface Etape extends Base{

    @Nullable
    String code();

    @Nullable
    Integer ponderation();
}
