/*
 * Declares one typed field descriptor for each property of the child view model, pairing the field
 * name with its getter and setter names and value type. These constants are the keys that every
 * getter, setter and transaction in EnfantViewModelBase reads and writes. The unmodifiable list
 * gathers all five in declaration order and is handed to the base meta class with an instance and
 * two naming flags.
 */
package ca.quavavia.mozaik.portail.viewmodel.enfants;

import ca.quavavia.mozaik.portail.viewmodel.base.Base64ImageViewModel;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EnfantViewModelMeta extends SCRATCHBaseModelMeta<EnfantViewModelBase> {
	public static final PropertyField<String> key = new PropertyField<>("key", "key", "setKey", String.class);
	public static final PropertyField<Base64ImageViewModel> picture = new PropertyField<>("picture", "picture", "setPicture", Base64ImageViewModel.class);
	public static final PropertyField<LabelViewModel> nameLabel = new PropertyField<>("nameLabel", "nameLabel", "setNameLabel", LabelViewModel.class);
	public static final PropertyField<Boolean> isSelected = new PropertyField<>("isSelected", "isSelected", "setIsSelected", Boolean.class);
	public static final PropertyField<Action> tapAction = new PropertyField<>("tapAction", "tapAction", "setTapAction", Action.class);

	public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(key,	picture, nameLabel, isSelected, tapAction));

	/**
	 * Both flags are passed unchanged to SCRATCHBaseModelMeta, together with the full field list.
	 */
	public EnfantViewModelMeta(EnfantViewModelBase context, boolean useFieldNames, boolean useLegacyFieldnames) {
		super(context, useFieldNames, useLegacyFieldnames, propertyFields);
	}
}
