/*
 * Adds a list of Ecole, declared never null, to what FonctionnalitesContext supplies.
 */
package ca.quavavia.mozaik.portail.viewmodel.more;

import ca.quavavia.mozaik.portail.model.organisationscolaire.Ecole;
import ca.quavavia.mozaik.portail.viewmodel.base.FonctionnalitesContext;

import java.util.List;

import javax.annotation.Nonnull;

public interface MoreContext extends FonctionnalitesContext {
    @Nonnull
    List<Ecole> ecoles();
}
