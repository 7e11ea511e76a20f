/*
 * Describes the single model property of NotificationsContextImpl, fonctionnalites, typed
 * Fonctionnalites and bound to the setFonctionnalites setter. It hands that property list to the
 * SCRATCHBaseModelMeta base along with the readonly and cow flags.
 */
package ca.quavavia.mozaik.portail.viewmodel.notifications;

public class NotificationsContextMeta extends com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta<NotificationsContextImpl> {

	public static final com.dralanor.scratch.model.SCRATCHModelProperty<ca.quavavia.mozaik.portail.model.application.Fonctionnalites> fonctionnalites = new com.dralanor.scratch.model.SCRATCHModelProperty<ca.quavavia.mozaik.portail.model.application.Fonctionnalites>("fonctionnalites", "fonctionnalites", "setFonctionnalites", ca.quavavia.mozaik.portail.model.application.Fonctionnalites.class);

	public NotificationsContextMeta(NotificationsContextImpl model, boolean readonly, boolean cow) {
		super(model, readonly, cow, propertyFields);
	}

	/**
	 * Must stay below fonctionnalites. Static fields initialize in text order, so moving this line
	 * above it would put null in the list.
	 */
	public static final java.util.List<? extends com.dralanor.scratch.model.SCRATCHModelProperty> propertyFields = java.util.Collections.unmodifiableList(java.util.Arrays.asList(new com.dralanor.scratch.model.SCRATCHModelProperty[]{fonctionnalites}));

}
