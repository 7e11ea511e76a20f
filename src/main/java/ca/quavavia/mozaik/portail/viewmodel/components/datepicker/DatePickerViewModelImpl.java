/*
 * Extends the base date picker so that the date label text tracks the date field and is formatted
 * by DateFormatterService according to mode. Selecting or clearing a date writes the date field.
 * Clearing stores EMPTY_DATE, which the date observer renders as an empty label.
 */
package ca.quavavia.mozaik.portail.viewmodel.components.datepicker;

import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.scratch.viewmodel.FieldsTransaction;

import java.util.Date;

import javax.annotation.Nonnull;

public class DatePickerViewModelImpl extends DatePickerViewModelBase {
    /**
     * Sentinel for no date. Matching is by getTime(), so any date at 0 milliseconds counts as
     * empty.
     */
    public static final Date EMPTY_DATE = new Date(0);

    @Nonnull
    private final DateFormatterService dateFormatterService;

    public DatePickerViewModelImpl(@Nonnull DateFormatterService dateFormatterService) {
        super();

        this.dateFormatterService = dateFormatterService;
    }

    /**
     * super runs first so that the required fields are filled. The subscription is made before the
     * builder applies the transaction.
     */
    @Override
    public void applyDefaults(FieldsTransaction transaction) {
        super.applyDefaults(transaction);

        observeDateValue();
    }

    private void observeDateValue() {
        observeOne(DatePickerViewModelMeta.date).subscribe(subscriptionManager(), date -> {
            if (date.getTime() == EMPTY_DATE.getTime()) {
                ViewModelHelper.Label.updateText(dateLabel(), "");
                ViewModelHelper.Label.updateVisibility(dateLabel(), true);
            } else {
                // mode() is read when a date arrives, so changing mode alone does not redo the
                // text.
                switch (this.mode()) {
                    case DATE:
                        ViewModelHelper.Label.updateText(dateLabel(), dateFormatterService.formatLongDate(date));
                        break;
                    case TIME:
                        ViewModelHelper.Label.updateText(dateLabel(), dateFormatterService.formatTime(date));
                        break;
                    case DATETIME:
                        ViewModelHelper.Label.updateText(dateLabel(), dateFormatterService.formatDateTime(date));
                        break;
                }
                ViewModelHelper.Label.updateVisibility(dateLabel(), false);
            }
        });
    }

    @Override
    public void dateSelected(@Nonnull Date date) {
        setDate(date);
    }

    @Override
    public void clearSelectedDate() {
        dateSelected(EMPTY_DATE);
    }
}
