/*
 * Sets up the starting state of the Horaires view model: a title label read from SCHEDULE_TITLE,
 * plus a calendar navigation block and an item list that both start hidden. The constructor writes
 * these three fields in one transaction, then fills the remaining fields with defaults in a second
 * step.
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.resources.AppImageResource;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;

import java.util.Collections;

import javax.annotation.Nonnull;

public class HorairesViewModelImpl
        extends HorairesViewModelBase {

    public HorairesViewModelImpl(@Nonnull LocalizedStringSource localizedStringSource) {
        startTransaction()
                .titleLabel(ViewModelHelper.Label.label(localizedStringSource.get(LocalizedString.SCHEDULE_TITLE)))
                .calendarNavigationViewModel(createCalendarNavigation())
                .horairesItemsViewModel(createHorairesItems())
                .apply();
        // Runs after apply(), so defaults go in as a separate transaction once the title and the
        // two child view models are already written.
        applyDefaults();
    }

    /**
     * The date label starts empty and the block hidden, while the previous, next and date-picker
     * buttons get their icons up front.
     */
    static CalendarNavigationViewModelBase createCalendarNavigation() {
        return CalendarNavigationViewModelBase.builder()
                .dateLabel(ViewModelHelper.Label.emptyLabel())
                .previous(ViewModelHelper.Button.button(AppImageResource.ICON_ARROW_PREVIOUS))
                .next(ViewModelHelper.Button.button(AppImageResource.ICON_ARROW_NEXT))
                .pickDate(ViewModelHelper.Button.button(AppImageResource.ICON_DATE_PICKER))
                .isHidden(true)
                .build();
    }

    /**
     * Starts with an immutable empty list and hidden, so no items show.
     */
    static HorairesItemsViewModelBase createHorairesItems() {
        return HorairesItemsViewModelBase.builder()
                .items(Collections.emptyList())
                .isHidden(true).build();
    }
}
