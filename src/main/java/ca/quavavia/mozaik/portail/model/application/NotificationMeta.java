/*
 * Describes the five Notification properties for SCRATCHBaseModelMeta. Each SCRATCHModelProperty
 * pairs a property name with strings that match NotificationImpl's accessor and setter names, plus
 * the value type. propertyFields passes all five to the base class together with the caller's two
 * flags.
 */
package ca.quavavia.mozaik.portail.model.application;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class NotificationMeta extends SCRATCHBaseModelMeta<NotificationImpl> {
	/**
	 * The method-name strings must stay in step with the methods on NotificationImpl; renaming a
	 * setter there calls for the same change here.
	 */
	public static final SCRATCHModelProperty<Date> dateHeureUtc = new SCRATCHModelProperty<>("dateHeureUtc", "dateHeureUtc", "setDateHeureUtc", Date.class);
	public static final SCRATCHModelProperty<Notification.Sujet> codeSujet = new SCRATCHModelProperty<>("codeSujet", "codeSujet", "setCodeSujet", Notification.Sujet.class);
	public static final SCRATCHModelProperty<Notification.SousSujet> codeSousSujet = new SCRATCHModelProperty<>("codeSousSujet", "codeSousSujet", "setCodeSousSujet", Notification.SousSujet.class);
	public static final SCRATCHModelProperty<String> message = new SCRATCHModelProperty<>("message", "message", "setMessage", String.class);
	public static final SCRATCHModelProperty<String> urlTemplate = new SCRATCHModelProperty<>("urlTemplate", "urlTemplate", "setUrlTemplate", String.class);

	/**
	 * Listed in the same order as the fields of NotificationImpl and wrapped so that it cannot be
	 * modified.
	 */
	public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
			dateHeureUtc,
			codeSujet,
			codeSousSujet,
			message,
			urlTemplate
	));

	public NotificationMeta(NotificationImpl object, boolean nonnullRequired, boolean defaultsRequired) {
		super(object, nonnullRequired, defaultsRequired, propertyFields);
	}
}
