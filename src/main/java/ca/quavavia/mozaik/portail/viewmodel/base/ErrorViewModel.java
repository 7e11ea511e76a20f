/*
 * Contract for a component that shows an error through an image, a title, a message and a retry
 * button, each declared non-null. ErrorViewModelBase implements it.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;

public interface ErrorViewModel extends ComponentViewModel {
    @Nonnull ImageViewModel getImage();
    @Nonnull LabelViewModel getTitle();
    @Nonnull LabelViewModel getMessage();
    @Nonnull ButtonViewModel getRetryButton();
}
