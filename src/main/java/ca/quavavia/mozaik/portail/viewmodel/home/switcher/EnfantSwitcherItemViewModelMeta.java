/*
 * Declares the nine PropertyField descriptors of a child switcher row.
 * EnfantSwitcherItemViewModelImpl uses them as keys for every getField, updateField and
 * transaction put. The meta base receives the full ordered list through the constructor, together
 * with the two JSON serialization flags.
 */
package ca.quavavia.mozaik.portail.viewmodel.home.switcher;

import ca.quavavia.mozaik.portail.viewmodel.base.Base64ImageViewModel;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EnfantSwitcherItemViewModelMeta extends SCRATCHBaseModelMeta<EnfantSwitcherItemViewModelImpl> {
    /**
     * Getter names match the Impl's accessors, which carry no get prefix (for example "image" for
     * image()); setter names match its setX methods.
     */
    public static final PropertyField<Boolean> isSelected = new PropertyField<>("isSelected", "isSelected", "setIsSelected", Boolean.class);
    public static final PropertyField<Base64ImageViewModel> image = new PropertyField<>("image", "image", "setImage", Base64ImageViewModel.class);
    public static final PropertyField<ImageViewModel> otherEnfantsIndicator = new PropertyField<>("otherEnfantsIndicator", "otherEnfantsIndicator", "setOtherEnfantsIndicator", ImageViewModel.class);
    public static final PropertyField<LabelViewModel> titleLabel = new PropertyField<>("titleLabel", "titleLabel", "setTitleLabel", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> subtitleLabel = new PropertyField<>("subtitleLabel", "subtitleLabel", "setSubtitleLabel", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> unreadCountLabel = new PropertyField<>("unreadCountLabel", "unreadCountLabel", "setUnreadCountLabel", LabelViewModel.class);
    /**
     * Nullable on the model, and given no default in applyDefaults.
     */
    public static final PropertyField<Action> tapAction = new PropertyField<>("tapAction", "tapAction", "setTapAction", Action.class);
    public static final PropertyField<Boolean> isEnabled = new PropertyField<>("isEnabled", "isEnabled", "setIsEnabled", Boolean.class);
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);
    /**
     * Unmodifiable and shared by every meta instance; a property missing from this list is not
     * passed to the meta base even if its constant exists.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
        isSelected, image, otherEnfantsIndicator, titleLabel, subtitleLabel, unreadCountLabel, tapAction, isEnabled, isHidden));
    public EnfantSwitcherItemViewModelMeta(final EnfantSwitcherItemViewModelImpl modelBase, final boolean optimizeJsonSerialization, final boolean forceJsonSerialization) {
        super(modelBase, optimizeJsonSerialization, forceJsonSerialization, propertyFields);
    }
}
