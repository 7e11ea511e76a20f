/*
 * Adds a content-equality check to the stage result list item, on top of the subject result item
 * it extends, and requires each item to expose a non-null details view model. The check lets a
 * list-diffing caller tell an item whose data changed from one that only kept its identity.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape;

import ca.quavavia.mozaik.portail.viewmodel.base.ComparableViewModel;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common.ResultatMatiereItemViewModel;

import com.dralanor.scratch.core.SCRATCHObjectUtils;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;

public abstract class ResultatEtapeItemViewModel extends ResultatMatiereItemViewModel {
    @Nonnull
    public abstract ResultatEtapeDetailsViewModel details();

    @Override
    public boolean areContentsTheSame(final ComparableViewModel comparableItem) {
        // Any other kind of item, including null, never has the same contents.
        if (!(comparableItem instanceof ResultatEtapeItemViewModel)) {
            return false;
        }
        // Identity comes first: the other item's comparableId must equal this item's key before
        // any field is compared.
        if (!SCRATCHObjectUtils.nullSafeObjectEquals(getKey(), comparableItem.comparableId())) {
            return false;
        }

        final LabelViewModel title = title();
        final ResultatEtapeItemViewModel item = (ResultatEtapeItemViewModel) comparableItem;
        // Title, description, result, more and details are compared, and all five must match. The
        // badge is not among them, so two items that differ only in badge count as the same
        // content.
        return SCRATCHObjectUtils.nullSafeObjectEquals(title, item.title()) &&
                SCRATCHObjectUtils.nullSafeObjectEquals(description(), item.description()) &&
                SCRATCHObjectUtils.nullSafeObjectEquals(result(), item.result()) &&
                SCRATCHObjectUtils.nullSafeObjectEquals(more(), item.more()) &&
                SCRATCHObjectUtils.nullSafeObjectEquals(details(), item.details());
    }
}
