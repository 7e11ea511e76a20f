/*
 * Describes the one NotificationRegistration property for SCRATCHBaseModelMeta, passing it as
 * propertyFields along with the caller's two flags.
 */
package ca.quavavia.mozaik.portail.model.application;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NotificationRegistrationMeta extends SCRATCHBaseModelMeta<NotificationRegistrationImpl> {
	/**
	 * The accessor and setter name strings must match NotificationRegistrationImpl's methods.
	 */
	public static final SCRATCHModelProperty<String> idAbonnement = new SCRATCHModelProperty<>("idAbonnement", "idAbonnement", "setIdAbonnement", String.class);

	public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
			idAbonnement
	));

	public NotificationRegistrationMeta(NotificationRegistrationImpl object, boolean nonnullRequired, boolean defaultsRequired) {
		super(object, nonnullRequired, defaultsRequired, propertyFields);
	}
}
