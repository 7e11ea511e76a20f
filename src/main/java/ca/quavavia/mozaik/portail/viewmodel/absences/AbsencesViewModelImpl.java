/*
 * Supplies the absences screen view model and the factories for its rows. The constructor fills in
 * defaults: the base defaults, a localized title, and a hidden notify-absence button. Each
 * absence-display event goes to the base class first and is then passed to the delegate, if the
 * weak reference still yields one. The static factories build one row per absence type from
 * already-built period view models. Each period gets date, course, cycle, timeframe and motive
 * labels, and the motive labels are hidden when there is no motivation text.
 */
package ca.quavavia.mozaik.portail.viewmodel.absences;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.model.comportement.TypeAbsence;
import ca.quavavia.mozaik.portail.resources.AppImageResource;
import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.viewmodel.utilities.SCRATCHWeakReferenceUtils;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.weak.SCRATCHWeakReference;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import static ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper.Image.hiddenImage;
import static ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper.Image.image;
import static ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper.Label.hiddenIfEmptyLabel;
import static ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper.Label.hiddenLabel;
import static ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper.Label.label;

public class AbsencesViewModelImpl extends AbsencesViewModelBase {

    /**
     * Read in applyDefaults for the title and button text and passed to nothing else, so it must
     * be assigned before defaults run.
     */
    @Nonnull
    private final LocalizedStringSource localizedStringSource;

    /**
     * Null until setDelegate is called; read through a null-safe helper so display events are
     * dropped rather than failing when no listener is available.
     */
    @Nullable
    private SCRATCHWeakReference<AbsencesViewModelDelegate> delegate;

    public AbsencesViewModelImpl(@Nonnull LocalizedStringSource localizedStringSource) {
        // Assigned before applyDefaults() because the overridden applyDefaults reads
        // localizedStringSource; swapping these two lines would hand a null source to the label
        // builders.
        this.localizedStringSource = localizedStringSource;
        applyDefaults();
    }

    @Override
    public void applyDefaults(FieldsTransaction transaction) {
        // Base defaults go into the caller's transaction, while the title and button below are
        // written through a separate transaction that is applied immediately.
        super.applyDefaults(transaction);

        startTransaction()
                .titleLabel(label(localizedStringSource.get(LocalizedString.ABSENCES_TITLE)))
                .notifyAbsenceButton(ButtonViewModelBase.builder()
                        .isHidden(true)
                        .title(localizedStringSource.get(LocalizedString.ABSENCES_NOTIFY_ABSENCE_BUTTON_TITLE))
                        .build()
                )
                .apply();
    }

    @Override
    public void didDisplayAbsenceAtIndex(int sectionIndex, int itemIndex) {
        // Base handling runs before the delegate is told, so the delegate sees the view model
        // after the base class has processed the display.
        super.didDisplayAbsenceAtIndex(sectionIndex, itemIndex);
        // The helper is given the possibly null reference field; a null result, whether no
        // delegate was set or the referent is gone, skips the callback.
        final AbsencesViewModelDelegate listener = SCRATCHWeakReferenceUtils.nullSafeGet(delegate);
        if (listener != null) {
            listener.didDisplayAbsenceAtIndex(sectionIndex, itemIndex);
        }
    }

    /**
     * Package-private and replaces any earlier delegate; every call wraps the given object in a
     * new weak reference.
     */
    void setDelegate(AbsencesViewModelDelegate delegate) {
        this.delegate = new SCRATCHWeakReference<>(delegate);
    }

    /**
     * Builds one row: isActive drives both enablement and the trailing icon, e.g. false gives a
     * disabled row with a hidden image instead of the disclosure indicator.
     */
    static AbsencesItemViewModelBase createItem(TypeAbsence typeAbsence,
                                                boolean isActive,
                                                List<AbsencesItemPeriodViewModel> periods,
                                                LocalizedStringSource localizedStringSource) {
        return AbsencesItemViewModelBase.builder()
                .isEnabled(isActive)
                .typeLabel(label(typeAbsence.getDisplayValue(localizedStringSource)))
                .periods(periods)
                .disclosureIndicator(isActive ? image(AppImageResource.ICON_DISCLOSURE_INDICATOR) : hiddenImage())
                .build();
    }

    /**
     * Builds the labels for one absence period; date and formatter are always used, while course,
     * cycle and motivation may be empty and then hide their labels.
     */
    static AbsencesItemPeriodViewModel createPeriod(Date date,
                                                    DateFormatterService dateFormatterService,
                                                    String course,
                                                    String cycle,
                                                    String timeframe,
                                                    String motivation,
                                                    LocalizedStringSource localizedStringSource) {
        final LabelViewModel motivationLabel;
        final LabelViewModel motivationValueLabel;

        // The motive heading and its value are shown or hidden together, so an empty motivation
        // never leaves a lone heading on screen.
        if (SCRATCHStringUtils.isNotEmpty(motivation)) {
            motivationLabel = label(localizedStringSource.get(LocalizedString.ABSENCES_ITEM_MOTIVE));
            motivationValueLabel = label(motivation);
        } else {
            motivationLabel = hiddenLabel();
            motivationValueLabel = hiddenLabel();
        }

        return AbsencesItemPeriodViewModelBase.builder()
                .dateLabel(label(SCRATCHStringUtils.capitalize(dateFormatterService.formatLongDate(date))))
                .courseLabel(hiddenIfEmptyLabel(course))
                .periodLabel(hiddenIfEmptyLabel(cycle))
                .timeframeLabel(label(timeframe))
                .motivationLabel(motivationLabel)
                .motivationValueLabel(motivationValueLabel)
                .build();
    }
}
