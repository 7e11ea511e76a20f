/*
 * Declares the read side of a component exposing two IntervenerDetailsViewModel values, a list of
 * ActiviteViewModel, an assiduite icon and an assiduite legend label, each marked @Nonnull, on top
 * of ComponentViewModel.
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.List;

import javax.annotation.Nonnull;

public interface PeriodeDetailsViewModel extends com.dralanor.scratch.viewmodel.components.ComponentViewModel {
    
    @Nonnull
    IntervenerDetailsViewModel firstIntervenerDetail();
    
    @Nonnull
    IntervenerDetailsViewModel secondIntervenerDetail();
    
    @Nonnull
    List<ActiviteViewModel> activites();
    
    @Nonnull
    ImageViewModel assiduiteIcon();
    
    @Nonnull
    LabelViewModel assiduiteLegend();
    
    
}
