// Stand-in for the SCRATCH library's ImageViewModelBase (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.components.image;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.SimpleViewModel;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ImageViewModelBase implements ImageViewModel {
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    private final SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    ImageViewModelBase() {
    }

    @Override public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) { return simpleViewModelDelegate.observeOne(field); }
    @Override public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) { return simpleViewModelDelegate.observe(fields); }
    @Override public SCRATCHObservable<Fields> observeAll() { return simpleViewModelDelegate.observeAll(); }
    public FieldsTransaction updateFields() { return simpleViewModelDelegate.updateFields(); }
    public <T> void updateField(FieldInterface<T> field, T value) { simpleViewModelDelegate.updateField(field, value); }
    public <T> T getField(FieldInterface<T> field) { return simpleViewModelDelegate.getField(field); }
    @Override public void cancel() { simpleViewModelDelegate.cancel(); }
    @Override public final void attach() { simpleViewModelDelegate.attach(); }
    @Override public final void detach() { simpleViewModelDelegate.detach(); }

    @Override public int hashCode() { return simpleViewModelDelegate.hashCode(); }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageViewModelBase)) return false;
        return simpleViewModelDelegate.equals(((ImageViewModelBase) o).simpleViewModelDelegate);
    }

    @Nullable @Override public ImageResource getImageResource() { return getField(ImageViewModelMeta.imageResource); }
    @Nonnull @Override public Boolean isHidden() { return getField(ImageViewModelMeta.isHidden); }

    public void setImageResource(@Nullable ImageResource value) { updateField(ImageViewModelMeta.imageResource, value); }
    public void setIsHidden(@Nonnull Boolean value) { updateField(ImageViewModelMeta.isHidden, value); }

    @Override public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) { androidObservableAdapter.addOnPropertyChangedCallback(callback); }
    @Override public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) { androidObservableAdapter.removeOnPropertyChangedCallback(callback); }

    public void applyDefaults(FieldsTransaction transaction) {
        if (transaction.get(ImageViewModelMeta.isHidden) == null) { transaction.put(ImageViewModelMeta.isHidden, Boolean.FALSE); }
    }

    public static class Builder {
        private final ImageViewModelBase _instance = new ImageViewModelBase();
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {
        }

        public Builder imageResource(@Nullable ImageResource value) { _transaction.put(ImageViewModelMeta.imageResource, value); return this; }
        public Builder isHidden(@Nonnull Boolean value) { _transaction.put(ImageViewModelMeta.isHidden, value); return this; }

        @Nonnull
        public ImageViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    @Nonnull
    public static Builder builder() { return new Builder(); }
}
