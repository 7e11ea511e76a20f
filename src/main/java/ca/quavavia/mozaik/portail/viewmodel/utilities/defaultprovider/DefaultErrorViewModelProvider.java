/*
 * Supplies a default ErrorViewModel that starts hidden, built from the helper's image, label and
 * button factories, regardless of the requested class and data map.
 */
package ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider;

import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.scratch.model.init.SCRATCHDefaultProvider;

import java.util.Map;

public class DefaultErrorViewModelProvider implements SCRATCHDefaultProvider<ErrorViewModel> {
    @Override
    public <I extends ErrorViewModel> ErrorViewModel provide(Class<I> clazz, Map<String, Object> data) {
        // Image, title and message are all built from null content, and the retry button is
        // hidden, so every part of the error is empty or hidden on top of isHidden being true.
        return ErrorViewModelBase.builder()
                .isHidden(true)
                .image(ViewModelHelper.Image.image(null))
                .title(ViewModelHelper.Label.label(null))
                .message(ViewModelHelper.Label.label(null))
                .retryButton(ViewModelHelper.Button.hiddenButton())
                .build();
    }
}
