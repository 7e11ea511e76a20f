package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Disciplinaire contient les differentes etapes et definit une note globale
 */
public interface Disciplinaire {
    /**
     * Null when there is no final result.
     */
    @Nullable
    Base disciplinaireFinal();

    /**
     * Never null once the object has come from the mapper or a builder.
     */
    @Nonnull
    List<Etape> etapes();
}
