/*
 * Abstract read side of the per-organisation feature settings: it exposes a non-null list of
 * FonctionnalitesOrganisme and looks one up by organisation code.
 */
package ca.quavavia.mozaik.portail.model.application;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class Fonctionnalites implements Serializable {
    @Nonnull
    public abstract List<FonctionnalitesOrganisme> fonctionnalitesOrganismes();

    /**
     * Linear scan that returns the first entry whose code equals the argument, or null when none
     * matches; if codes repeat, later entries are never found.
     */
    @Nullable
    public FonctionnalitesOrganisme fonctionnalitesOrganisme(@Nonnull String codeOrganisme) {
        return fonctionnalitesOrganismes().stream()
                .filter(fonctionnalitesOrganisme -> fonctionnalitesOrganisme.codeOrganisme().equals(codeOrganisme))
                .findFirst()
                .orElse(null);
    }
}
