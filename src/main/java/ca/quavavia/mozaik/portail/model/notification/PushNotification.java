/*
 * Read-only contract for a push notification whose four accessors are all marked non-null; Type
 * lists the notification kinds.
 */
package ca.quavavia.mozaik.portail.model.notification;

import com.dralanor.scratch.core.entity.SCRATCHKeyType;

import javax.annotation.Nonnull;

public interface PushNotification {
	@Nonnull String codeOrganisme();
	@Nonnull Type type();
	@Nonnull Integer fiche();
	@Nonnull String urlTemplate();

	enum Type implements SCRATCHKeyType {
		ABSENCES("Absences"),
		FINANCES("Finances"),
		RESULTATS("Resultats"),
		MESSAGES("Messages"),
		BASIC("Basic");

		/**
		 * Each key is the capitalised name, e.g. RESULTATS has key "Resultats", and toString
		 * returns it, so concatenation yields the key.
		 */
		private final String key;

		Type(String key) {
			this.key = key;
		}

		@Override
		public String getKey() {
			return this.key;
		}

		@Override
		public String toString() {
			return this.getKey();
		}
	}
}
