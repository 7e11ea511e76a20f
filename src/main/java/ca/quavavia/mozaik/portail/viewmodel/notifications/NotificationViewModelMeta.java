/*
 * Describes each field of NotificationViewModelBase once, as a PropertyField giving its key name,
 * getter name, setter name and value type. The base class reads and writes its delegate through
 * these same static constants. propertyFields gathers all seven in declaration order into an
 * unmodifiable list, and the constructor hands that list to the SCRATCHBaseModelMeta base along
 * with the instance and its readOnly and notify flags.
 */
package ca.quavavia.mozaik.portail.viewmodel.notifications;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.color.Color;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Field table for NotificationViewModelBase; getter and setter names must match its accessors.
 */
public class NotificationViewModelMeta extends SCRATCHBaseModelMeta<NotificationViewModelBase> {
    public static final PropertyField<ImageViewModel> icon = new PropertyField<>("icon", "icon", "setIcon", ImageViewModel.class);
    public static final PropertyField<Color> typeColor = new PropertyField<>("typeColor", "typeColor", "setTypeColor", Color.class);
    public static final PropertyField<ImageViewModel> timeIcon = new PropertyField<>("timeIcon", "timeIcon", "setTimeIcon", ImageViewModel.class);
    public static final PropertyField<LabelViewModel> timeLabel = new PropertyField<>("timeLabel", "timeLabel", "setTimeLabel", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> textLabel = new PropertyField<>("textLabel", "textLabel", "setTextLabel", LabelViewModel.class);
    public static final PropertyField<Date> fullDate = new PropertyField<>("fullDate", "fullDate", "setFullDate", Date.class);
    /**
     * Unlike the six above, its getter is recorded as getTapAction, the accessor's real name in
     * the base class.
     */
    public static final PropertyField<Action> tapAction = new PropertyField<>("tapAction", "getTapAction", "setTapAction", Action.class);

    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(icon, typeColor, timeIcon, timeLabel, textLabel, fullDate, tapAction));

    public NotificationViewModelMeta(NotificationViewModelBase instance, boolean readOnly, boolean notify) {
        super(instance, readOnly, notify, propertyFields);
    }
}
