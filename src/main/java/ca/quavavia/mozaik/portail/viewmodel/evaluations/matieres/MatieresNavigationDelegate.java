/*
 * Extends NavigationDelegate with a single route, navigateToResultatsMatiere, which takes a
 * ResultatsMatiereContext.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres;

import ca.quavavia.mozaik.portail.viewmodel.base.NavigationDelegate;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.ResultatsMatiereContext;

public interface MatieresNavigationDelegate extends NavigationDelegate
{
    void navigateToResultatsMatiere(ResultatsMatiereContext context);
}
