/*
 * Describes the seven properties of MoreViewModelBase for the SCRATCH model layer. Each
 * PropertyField pairs a property name with its getter and setter names and its value type.
 * propertyFields lists all seven in a fixed, unmodifiable order and is passed to the base meta
 * along with the readOnly and mutable flags.
 */
package ca.quavavia.mozaik.portail.viewmodel.more;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MoreViewModelMeta extends SCRATCHBaseModelMeta<MoreViewModelBase> {

    public static final PropertyField<LabelViewModel> nomCompletEnfant = new PropertyField<>("nomCompletEnfant", "nomCompletEnfant", "setNomCompletEnfant", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> nomEcole = new PropertyField<>("nomEcole", "nomEcole", "setNomEcole", LabelViewModel.class);
    /**
     * The raw List.class is used because a generic class literal cannot be written, so the element
     * type is not carried by this descriptor.
     */
    public static final PropertyField<List<MoreSectionItemViewModel>> sectionItems = new PropertyField<>("sectionItems", "sectionItems", "setSectionItems", List.class);
    public static final PropertyField<List<MoreRowItemViewModel>> rowItems = new PropertyField<>("rowItems", "rowItems", "setRowItems", List.class);
    public static final PropertyField<LabelViewModel> versionLabel = new PropertyField<>("versionLabel", "versionLabel", "setVersionLabel", LabelViewModel.class);
    public static final PropertyField<ButtonViewModel> logoutButton = new PropertyField<>("logoutButton", "logoutButton", "setLogoutButton", ButtonViewModel.class);
    public static final PropertyField<ButtonViewModel> nousJoindreButton = new PropertyField<>("nousJoindreButton", "nousJoindreButton", "setNousJoindreButton", ButtonViewModel.class);

    /**
     * The base meta receives only this list, so a new property must be added here as well as
     * declared above.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(new PropertyField[]{nomCompletEnfant, nomEcole, sectionItems, rowItems, versionLabel, logoutButton, nousJoindreButton}));

    public MoreViewModelMeta(MoreViewModelBase moreViewModelBase, boolean readOnly, boolean mutable) {
        super(moreViewModelBase, readOnly, mutable, propertyFields);
    }
}
