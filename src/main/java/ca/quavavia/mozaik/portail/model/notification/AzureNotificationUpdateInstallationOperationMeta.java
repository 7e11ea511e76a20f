/*
 * Describes the operation model's three properties for the SCRATCH meta framework; each entry's
 * strings match the Impl's field, accessor and setter names. propertyFields fixes them in the
 * order op, path, value. It is handed to the base class together with the two marking flags chosen
 * by the caller.
 */
package ca.quavavia.mozaik.portail.model.notification;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AzureNotificationUpdateInstallationOperationMeta
		extends SCRATCHBaseModelMeta<AzureNotificationUpdateInstallationOperationImpl> {
	public static final SCRATCHModelProperty<String> op = new SCRATCHModelProperty<>("op", "op", "setOp", String.class);
	public static final SCRATCHModelProperty<String> path = new SCRATCHModelProperty<>("path", "path", "setPath", String.class);
	public static final SCRATCHModelProperty<String> value = new SCRATCHModelProperty<>("value", "value", "setValue", String.class);
	public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(
			Arrays.asList(
					op,
					path,
					value
			)
	);

	public AzureNotificationUpdateInstallationOperationMeta(AzureNotificationUpdateInstallationOperationImpl instance, boolean markFieldsAsSet, boolean markFieldsAsActive) {
		super(instance, markFieldsAsSet, markFieldsAsActive, propertyFields);
	}
}
