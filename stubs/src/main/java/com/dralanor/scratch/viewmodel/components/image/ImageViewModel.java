// Stand-in for the SCRATCH library's ImageViewModel (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.components.image;

import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.components.ComponentViewModel;

import javax.annotation.Nullable;

public interface ImageViewModel extends ComponentViewModel {
    @Nullable
    ImageResource getImageResource();
}
