/*
 * Loads a photo for each child and attaches the results back onto the children. The combined tuple
 * yields a list of photo state data, which is the input the merge expects alongside the same
 * children. The merge matches photos to children by id, not by position.
 */
package ca.quavavia.mozaik.portail.viewmodel.utilities;

import ca.quavavia.mozaik.portail.model.individu.Enfant;
import ca.quavavia.mozaik.portail.model.individu.EnfantImpl;
import ca.quavavia.mozaik.portail.model.individu.PhotoEnfant;
import ca.quavavia.mozaik.portail.usecase.IndividuUseCase;

import com.dralanor.scratch.core.event.SCRATCHObservableCombineTuple;
import com.dralanor.scratch.core.event.SCRATCHStateData;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

public class PhotoEnfantHelper {
    private PhotoEnfantHelper() {
        throw new IllegalStateException("Classe utilitaire");
    }

   @Nonnull
    public static SCRATCHObservableCombineTuple<List<SCRATCHStateData<PhotoEnfant>>> combineTuplePhotoEnfantObservable(@Nonnull List<Enfant> enfants, @Nonnull IndividuUseCase iuc) {
        return SCRATCHObservableUtilities.SCRATCHStateDataUtil.combine(enfants.stream().map(iuc::getPhotoEnfant)
                .collect(Collectors.toList()));
   }

   public static List<Enfant> mergeChildrenWithPics(@Nonnull List<Enfant> enfants, @Nonnull List<SCRATCHStateData<PhotoEnfant>> photos) {
       // Only successful, non-null photos are kept; if two share an id, the first one's base64
       // wins.
       Map<String, String> childIdWithPhotoData = photos.stream()
               .filter(SCRATCHStateData::isSuccess)
               .map(SCRATCHStateData::getData)
               .filter(Objects::nonNull)
               .collect(Collectors.toMap(PhotoEnfant::id, PhotoEnfant::base64, (s, s1) -> s));
       // Returns one new child per input, in the same order; a child with no matched photo gets a
       // null base64Photo.
       return enfants.stream()
               .map(enfant -> EnfantImpl.builder(enfant)
                       .base64Photo(childIdWithPhotoData.get(enfant.id()))
                       .build())
               .collect(Collectors.toList());
  }
}
