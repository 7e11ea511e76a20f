/*
 * Builds a DatePickerViewModelImpl that formats its date label with the given
 * DateFormatterService. The constructor creates the instance and opens one transaction, and each
 * setter stages a value in it and returns this. build() fills defaults for required fields still
 * null, applies the transaction and returns the instance.
 */
package ca.quavavia.mozaik.portail.viewmodel.components.datepicker;

import ca.quavavia.mozaik.portail.service.date.DateFormatterService;

import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Offers no setters for isInError or errorMessage, so built instances start with isInError false
 * and errorMessage unset.
 */
public class DatePickerViewModelBuilder {
    private final DatePickerViewModelImpl _instance;
    private final FieldsTransaction _transaction;

    /**
     * The service is handed to the instance, which uses it for every non-empty date label text.
     */
    public DatePickerViewModelBuilder(@Nonnull DateFormatterService dateFormatterService) {
        super();
        _instance = new DatePickerViewModelImpl(dateFormatterService);
        _transaction = _instance.updateFields();
    }

    public DatePickerViewModelBuilder mode(@Nonnull DatePickerMode value) {
        _transaction.put(DatePickerViewModelMeta.mode, value);
        return this;
    }

    public DatePickerViewModelBuilder titleLabel(@Nonnull LabelViewModel value) {
        _transaction.put(DatePickerViewModelMeta.titleLabel, value);
        return this;
    }

    public DatePickerViewModelBuilder date(@Nonnull Date value) {
        _transaction.put(DatePickerViewModelMeta.date, value);
        return this;
    }

    public DatePickerViewModelBuilder dateLabel(@Nonnull LabelViewModel value) {
        _transaction.put(DatePickerViewModelMeta.dateLabel, value);
        return this;
    }

    public DatePickerViewModelBuilder minimumDate(@Nullable Date value) {
        _transaction.put(DatePickerViewModelMeta.minimumDate, value);
        return this;
    }

    public DatePickerViewModelBuilder maximumDate(@Nullable Date value) {
        _transaction.put(DatePickerViewModelMeta.maximumDate, value);
        return this;
    }

    public DatePickerViewModelBuilder image(@Nullable ImageViewModel value) {
        _transaction.put(DatePickerViewModelMeta.image, value);
        return this;
    }

    public DatePickerViewModelBuilder isEnabled(@Nonnull Boolean value) {
        _transaction.put(DatePickerViewModelMeta.isEnabled, value);
        return this;
    }

    public DatePickerViewModelBuilder isHidden(@Nonnull Boolean value) {
        _transaction.put(DatePickerViewModelMeta.isHidden, value);
        return this;
    }

    /**
     * Defaults are filled before apply. The DatePickerViewModelImpl override of applyDefaults also
     * subscribes to date changes at this point, so later date writes reformat the date label.
     */
    @Nonnull
    public DatePickerViewModelImpl build() {
        _instance.applyDefaults(_transaction);
        _transaction.apply();
        return _instance;
    }
}
