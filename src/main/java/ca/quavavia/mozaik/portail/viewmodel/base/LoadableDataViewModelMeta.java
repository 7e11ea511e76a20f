/*
 * Meta description of LoadableDataViewModelBase that declares its two properties, loading and
 * error, as PropertyField descriptors with getter and setter names and types. The same descriptors
 * are the keys the base class uses with getField, updateField and transaction puts, so renaming or
 * retyping one here changes those accessors too.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"UnusedDeclaration", "unused"})
public class LoadableDataViewModelMeta extends SCRATCHBaseModelMeta<LoadableDataViewModelBase> {

    public static final PropertyField<LoadingIndicatorViewModel> loading = new PropertyField<>("loading", "getLoading", "setLoading", LoadingIndicatorViewModel.class);
    public static final PropertyField<ErrorViewModel> error = new PropertyField<>("error", "getError", "setError", ErrorViewModel.class);
    // A shared unmodifiable list of both descriptors that every meta instance passes to the
    // framework base class.
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            loading,
            error
    ));

    public LoadableDataViewModelMeta(LoadableDataViewModelBase instance,
                                     boolean thisInstanceOnly,
                                     boolean notify) {
        super(instance, thisInstanceOnly, notify, propertyFields);
    }
}
