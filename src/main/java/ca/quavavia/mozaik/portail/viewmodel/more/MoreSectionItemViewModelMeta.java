/*
 * Field table for the section tile. Each PropertyField ties a field name to its getter name,
 * setter name and value class. MoreSectionItemViewModelImpl uses these constants as keys for all
 * reads, writes and transaction puts.
 */
package ca.quavavia.mozaik.portail.viewmodel.more;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Field table for MoreSectionItemViewModelImpl; getter and setter names must match its accessors.
 */
public class MoreSectionItemViewModelMeta extends SCRATCHBaseModelMeta<MoreSectionItemViewModelImpl> {
    public static final PropertyField<ImageViewModel> badge = new PropertyField<>("badge", "badge", "setBadge", ImageViewModel.class);
    public static final PropertyField<LabelViewModel> titleLabel = new PropertyField<>("titleLabel", "titleLabel", "setTitleLabel", LabelViewModel.class);
    public static final PropertyField<ImageViewModel> icon = new PropertyField<>("icon", "icon", "setIcon", ImageViewModel.class);
    /**
     * Its getter name is getTapAction rather than the field name, matching the Impl's accessor for
     * this nullable field.
     */
    public static final PropertyField<Action> tapAction = new PropertyField<>("tapAction", "getTapAction", "setTapAction", Action.class);
    public static final PropertyField<Boolean> isEnabled = new PropertyField<>("isEnabled", "isEnabled", "setIsEnabled", Boolean.class);
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    /**
     * The six fields in declaration order, wrapped so the list cannot be modified, and given to
     * the base class by the constructor.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(badge, titleLabel, icon, tapAction, isEnabled, isHidden));

    public MoreSectionItemViewModelMeta(MoreSectionItemViewModelImpl instance, boolean readOnly, boolean notify) {
        super(instance, readOnly, notify, propertyFields);
    }
}
