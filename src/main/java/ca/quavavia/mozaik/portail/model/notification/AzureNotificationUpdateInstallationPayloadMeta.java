/*
 * Describes the payload's single operations property for the SCRATCH meta framework, naming its
 * field, accessor and setter as in the Impl. Its declared type is the raw List class, since a
 * class literal cannot carry the element type. propertyFields passes it to the base class with the
 * caller's marking flags.
 */
package ca.quavavia.mozaik.portail.model.notification;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AzureNotificationUpdateInstallationPayloadMeta
		extends SCRATCHBaseModelMeta<AzureNotificationUpdateInstallationPayloadImpl> {
	public static final SCRATCHModelProperty<List<AzureNotificationUpdateInstallationOperation>> operations =
			new SCRATCHModelProperty<>("operations", "operations", "setOperations", List.class);
	public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(
			Arrays.asList(
					operations
			)
	);

	public AzureNotificationUpdateInstallationPayloadMeta(AzureNotificationUpdateInstallationPayloadImpl instance, boolean markFieldsAsSet, boolean markFieldsAsActive) {
		super(instance, markFieldsAsSet, markFieldsAsActive, propertyFields);
	}
}
