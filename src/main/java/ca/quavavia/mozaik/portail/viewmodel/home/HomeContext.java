/*
 * Context data for the home screen: the children and schools lists, plus whatever
 * FonctionnalitesContext contributes.
 */
package ca.quavavia.mozaik.portail.viewmodel.home;

import ca.quavavia.mozaik.portail.model.individu.Enfant;
import ca.quavavia.mozaik.portail.model.organisationscolaire.Ecole;
import ca.quavavia.mozaik.portail.viewmodel.base.FonctionnalitesContext;

import java.util.List;

import javax.annotation.Nonnull;

public interface HomeContext extends FonctionnalitesContext {
    @Nonnull
    List<Enfant> enfants();

    @Nonnull
    List<Ecole> ecoles();
}
