/*
 * Serializable read-only contract that exposes one Fonctionnalites value, declared never null.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

import ca.quavavia.mozaik.portail.model.application.Fonctionnalites;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface FonctionnalitesContext extends Serializable {
    @Nonnull
    Fonctionnalites fonctionnalites();
}
