/*
 * Supplies the helper's hidden image as the default ImageViewModel, with neither the requested
 * class nor the data map affecting the result.
 */
package ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider;

import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.scratch.model.init.SCRATCHDefaultProvider;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;

import java.util.Map;

public class DefaultHiddenImageProvider implements SCRATCHDefaultProvider<ImageViewModel> {
    @Override
    public <I extends ImageViewModel> ImageViewModel provide(Class<I> clazz, Map<String, Object> data) {
        // The result is the helper's hidden image whatever subtype clazz names.
        return ViewModelHelper.Image.hiddenImage();
    }
}
