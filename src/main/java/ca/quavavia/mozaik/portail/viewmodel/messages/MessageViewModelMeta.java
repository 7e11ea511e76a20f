/*
 * Describes the sixteen bindable properties of MessageViewModelBase for the SCRATCH model
 * framework, each as a PropertyField that pairs a property name with a getter name, a setter name
 * and a value type. The static propertyFields list gathers all of them, and each meta instance
 * passes it to SCRATCHBaseModelMeta together with its null-check and pre-validation flags.
 */
package ca.quavavia.mozaik.portail.viewmodel.messages;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The accessor names are plain strings rather than method references, so the compiler does not
 * check them against MessageViewModelBase; renaming a getter or setter there needs the same rename
 * here.
 */
public class MessageViewModelMeta extends SCRATCHBaseModelMeta<MessageViewModelBase> {
    public static final PropertyField<String> key = new PropertyField<>("key", "getKey", "setKey", String.class);
    public static final PropertyField<ImageViewModel> icon = new PropertyField<>("icon", "getIcon", "setIcon", ImageViewModel.class);
    public static final PropertyField<LabelViewModel> typeTitle = new PropertyField<>("typeTitle", "getTypeTitle", "setTypeTitle", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> date = new PropertyField<>("date", "getDate", "setDate", LabelViewModel.class);
    public static final PropertyField<ButtonViewModel> author = new PropertyField<>("author", "getAuthor", "setAuthor", ButtonViewModel.class);
    public static final PropertyField<LabelViewModel> groupDescription = new PropertyField<>("groupDescription", "getGroupDescription", "setGroupDescription", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> title = new PropertyField<>("title", "getTitle", "setTitle", LabelViewModel.class);
    public static final PropertyField<ImageViewModel> observationInterventionCategoryIcon = new PropertyField<>("observationInterventionCategoryIcon", "getObservationInterventionCategoryIcon", "setObservationInterventionCategoryIcon", ImageViewModel.class);
    /**
     * Typed as a general ComponentViewModel because the factory builds it from
     * ComponentViewModelBase only to carry a hidden flag.
     */
    public static final PropertyField<ComponentViewModel> moreDetail = new PropertyField<>("moreDetail", "getMoreDetail", "setMoreDetail", ComponentViewModel.class);
    public static final PropertyField<LabelViewModel> titleMoreDetail = new PropertyField<>("titleMoreDetail", "getTitleMoreDetail", "setTitleMoreDetail", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> textMoreDetail = new PropertyField<>("textMoreDetail", "getTextMoreDetail", "setTextMoreDetail", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> memoInterventionStatus = new PropertyField<>("memoInterventionStatus", "getMemoInterventionStatus", "setMemoInterventionStatus", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> memoInterventionDate = new PropertyField<>("memoInterventionDate", "getMemoInterventionDate", "setMemoInterventionDate", LabelViewModel.class);
    public static final PropertyField<ButtonViewModel> authorMoreDetail = new PropertyField<>("authorMoreDetail", "getAuthorMoreDetail", "setAuthorMoreDetail", ButtonViewModel.class);
    public static final PropertyField<LabelViewModel> dateMoreDetail = new PropertyField<>("dateMoreDetail", "getDateMoreDetail", "setDateMoreDetail", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> text = new PropertyField<>("text", "getText", "setText", LabelViewModel.class);
    /**
     * Lists the sixteen fields in the order they are declared above. The list is unmodifiable, so
     * a new property must be added both as a field and to this list; a field left out of it is not
     * passed to the base class.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(key, icon, typeTitle, date, author, groupDescription, title, observationInterventionCategoryIcon, moreDetail, titleMoreDetail, textMoreDetail, memoInterventionStatus, memoInterventionDate, authorMoreDetail, dateMoreDetail, text));

    /**
     * checkNullI and preValidateI go to the base class unchanged, along with the shared
     * propertyFields list.
     */
    public MessageViewModelMeta(MessageViewModelBase instance, boolean checkNullI, boolean preValidateI) {
        super(instance, checkNullI, preValidateI, propertyFields);
    }
}
