/*
 * Image view model that can also carry image data as a nullable base64 string.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;

import javax.annotation.Nullable;

public interface Base64ImageViewModel extends ImageViewModel {

    @Nullable
    String getBase64Image();
}
