/*
 * Describes the nine bindable properties of a tab bar button model so the SCRATCH meta base can
 * reach them by name. Each PropertyField pairs a property name with its getter name, setter name
 * and value class. The constructor hands the whole ordered list, together with the two JSON
 * serialization flags, to SCRATCHBaseModelMeta for the given model.
 */
package ca.quavavia.mozaik.portail.viewmodel.home;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.action.Action;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TabBarButtonViewModelMeta extends SCRATCHBaseModelMeta<TabBarButtonViewModelBase> {
    public static final PropertyField<TabBarItem> item = new PropertyField<>("item", "getItem", "setItem", TabBarItem.class);
    public static final PropertyField<Integer> unreadCount = new PropertyField<>("unreadCount", "getUnreadCount", "setUnreadCount", Integer.class);
    public static final PropertyField<String> title = new PropertyField<>("title", "getTitle", "setTitle", String.class);
    public static final PropertyField<ImageResource> imageResource = new PropertyField<>("imageResource", "getImageResource", "setImageResource", ImageResource.class);
    public static final PropertyField<ImageResource> backgroundImageResource = new PropertyField<>("backgroundImageResource", "getBackgroundImageResource", "setBackgroundImageResource", ImageResource.class);
    /**
     * The three boolean properties name is-prefixed getters ("isSelected", "isEnabled",
     * "isHidden"), unlike the get-prefixed getters named above.
     */
    public static final PropertyField<Boolean> isSelected = new PropertyField<>("isSelected", "isSelected", "setIsSelected", Boolean.class);
    public static final PropertyField<Action> tap = new PropertyField<>("tap", "getTap", "setTap", Action.class);
    public static final PropertyField<Boolean> isEnabled = new PropertyField<>("isEnabled", "isEnabled", "setIsEnabled", Boolean.class);
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);
    /**
     * Wrapped unmodifiable because this one static list is shared by every meta instance; its
     * order follows the declarations above.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
        item, unreadCount, title, imageResource, backgroundImageResource, isSelected, tap, isEnabled, isHidden));
    public TabBarButtonViewModelMeta(final TabBarButtonViewModelBase modelBase, final boolean optimizeJsonSerialization, final boolean forceJsonSerialization) {
        super(modelBase, optimizeJsonSerialization, forceJsonSerialization, propertyFields);
    }
}
