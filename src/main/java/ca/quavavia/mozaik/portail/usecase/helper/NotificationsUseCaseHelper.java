/*
 * Decides whether a notification message, or a work result, belongs to a given indicator of
 * interest. The public entry point splits the message key on hyphens once and dispatches on the
 * indicator's notification type to a matcher for that type. Each matcher first checks that the
 * indicator is the matching concrete subtype and returns false otherwise. It then compares either
 * chosen key segments or the whole key against the indicator's identifiers converted with
 * toString. Every method is static and stateless, and the constructor throws so that no instance
 * can be created.
 */
package ca.quavavia.mozaik.portail.usecase.helper;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;
import ca.quavavia.mozaik.portail.model.application.communication.Message;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurAlerte;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurCommunique;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurCommuniqueGeobus;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurIntervention;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurMemo;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurObservation;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurPublication;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurRetenue;
import ca.quavavia.mozaik.portail.model.application.indicateurinteret.IndicateurTravail;
import ca.quavavia.mozaik.portail.model.controller.evaluations.AggregateResultatTravail;

import javax.annotation.Nonnull;

public class NotificationsUseCaseHelper {

	/**
	 * Throws so that even reflective calls to this constructor cannot produce an instance.
	 */
	private NotificationsUseCaseHelper() {
		throw new IllegalStateException("Classe Utilitaire");
	}

	public static boolean isMessageRelatedToIndicateurInteret(@Nonnull Message message, @Nonnull IndicateurInteret indicateurInteret) {
		// Split once here and shared by the segment-based matchers; String.split drops trailing
		// empty segments, so a key ending in hyphens yields fewer parts for the length checks
		// below.
		final String[] keyParts = message.getKey().split("-");

		// The case is chosen from typeNotif, yet each matcher still verifies the concrete class,
		// so a type that disagrees with the indicator's class yields false instead of a
		// ClassCastException.
		switch (indicateurInteret.typeNotif()) {

		case ALERTE:
			return isRelatedToIndicateurAlerte(indicateurInteret, keyParts);

		case COMMUNIQUE:
			return isRelatedToIndicateurCommunique(indicateurInteret, message);

		case COMMUNIQUE_GEOBUS:
			return isRelatedToIndicateurCommuniqueGeobus(indicateurInteret, message);

		case INTERVENTION:
			return isRelatedToIndicateurIntervention(indicateurInteret, keyParts);

		case OBSERVATION:
			return isRelatedToIndicateurObservation(indicateurInteret, keyParts);

		case MEMO:
			return isRelatedToIndicateurMemo(indicateurInteret, keyParts);

		case PUBLICATION:
			return isRelatedToIndicateurPublication(indicateurInteret, message);

		case RETENUE:
			return isRelatedToIndicateurRetenue(indicateurInteret, message);

		// Types without a case here never match a message; work results are matched separately
		// through isRelatedToIndicateurTravail.
		default:
			return false;
		}
	}

	/**
	 * Compares key segments 0, 2 and 3 with fiche, idEcole and codeInterne; segment 1 takes no
	 * part in the comparison.
	 */
	private static boolean isRelatedToIndicateurMemo(@Nonnull IndicateurInteret indicateurInteret, @Nonnull String[] keyParts) {
		if (!(indicateurInteret instanceof IndicateurMemo)) {
			return false;
		}

		final IndicateurMemo indicateurMemo = (IndicateurMemo) indicateurInteret;

		// A key with fewer than four segments, such as "5-a-7", cannot match, and reading index 3
		// from it would throw ArrayIndexOutOfBoundsException.
		if (keyParts.length < 4) {
			return false;
		}

		// Example: fiche 5, idEcole 7 and codeInterne 9 against key "5-x-7-9" give parts
		// ["5","x","7","9"], so all three comparisons hold and the result is true.
		return keyParts[0].equals(indicateurMemo.fiche().toString()) &&
				keyParts[2].equals(indicateurMemo.idEcole().toString()) &&
				keyParts[3].equals(indicateurMemo.codeInterne().toString());
	}

	/**
	 * Same scheme as the memo matcher over six segments: 0 fiche, 2 idEcole, 3 typeInterv, 4
	 * alerte, 5 idAlerte, all compared as strings.
	 */
	private static boolean isRelatedToIndicateurAlerte(@Nonnull IndicateurInteret indicateurInteret, @Nonnull String[] keyParts) {
		if (!(indicateurInteret instanceof IndicateurAlerte)) {
			return false;
		}

		final IndicateurAlerte indicateurAlerte = (IndicateurAlerte) indicateurInteret;

		// Six segments are required because index 5 is read below.
		if (keyParts.length < 6) {
			return false;
		}

		return keyParts[0].equals(indicateurAlerte.fiche().toString()) &&
				keyParts[2].equals(indicateurAlerte.idEcole().toString()) &&
				keyParts[3].equals(indicateurAlerte.typeInterv().toString()) &&
				keyParts[4].equals(indicateurAlerte.alerte().toString()) &&
				keyParts[5].equals(indicateurAlerte.idAlerte().toString());
	}

	/**
	 * Uses the raw, unsplit key, so the whole key must equal idCommunique exactly: key "42"
	 * matches id 42, but "42-1" does not.
	 */
	private static boolean isRelatedToIndicateurCommunique(@Nonnull IndicateurInteret indicateurInteret, @Nonnull Message message) {
		if (!(indicateurInteret instanceof IndicateurCommunique)) {
			return false;
		}

		final IndicateurCommunique indicateurCommunique = (IndicateurCommunique) indicateurInteret;
		return message.getKey().equals(indicateurCommunique.idCommunique().toString());
	}

	/**
	 * Same whole-key comparison as the communiqué matcher, against this indicator's idCommunique.
	 */
	private static boolean isRelatedToIndicateurCommuniqueGeobus(@Nonnull IndicateurInteret indicateurInteret, @Nonnull Message message) {
		if (!(indicateurInteret instanceof IndicateurCommuniqueGeobus)) {
			return false;
		}

		final IndicateurCommuniqueGeobus indicateurCommuniqueUrgence = (IndicateurCommuniqueGeobus) indicateurInteret;
		return message.getKey().equals(indicateurCommuniqueUrgence.idCommunique().toString());
	}

	/**
	 * Whole-key comparison against the idCommunique of the retenue indicator.
	 */
	private static boolean isRelatedToIndicateurRetenue(@Nonnull IndicateurInteret indicateurInteret, @Nonnull Message message) {
		if (!(indicateurInteret instanceof IndicateurRetenue)) {
			return false;
		}

		final IndicateurRetenue indicateurRetenue = (IndicateurRetenue) indicateurInteret;
		return message.getKey().equals(indicateurRetenue.idCommunique().toString());
	}

	/**
	 * Whole-key comparison against idPublication.
	 */
	private static boolean isRelatedToIndicateurPublication(@Nonnull IndicateurInteret indicateurInteret, @Nonnull Message message) {
		if (!(indicateurInteret instanceof IndicateurPublication)) {
			return false;
		}

		final IndicateurPublication indicateurPublication = (IndicateurPublication) indicateurInteret;
		return message.getKey().equals(indicateurPublication.idPublication().toString());
	}

	/**
	 * Only segment 1 is compared, with idObservation; every other segment is ignored.
	 */
	private static boolean isRelatedToIndicateurObservation(@Nonnull IndicateurInteret indicateurInteret, @Nonnull String[] keyParts) {
		if (!(indicateurInteret instanceof IndicateurObservation)) {
			return false;
		}

		final IndicateurObservation indicateurObservation = (IndicateurObservation) indicateurInteret;

		if (keyParts.length < 2) {
			return false;
		}

		// Example: idObservation 57 and key "3-57" give parts ["3","57"]; segment 1 equals "57",
		// so the result is true.
		return keyParts[1].equals(indicateurObservation.idObservation().toString());
	}

	/**
	 * Same single-segment rule as for observations, comparing segment 1 with idIntervention.
	 */
	private static boolean isRelatedToIndicateurIntervention(@Nonnull IndicateurInteret indicateurInteret, @Nonnull String[] keyParts) {
		if (!(indicateurInteret instanceof IndicateurIntervention)) {
			return false;
		}

		final IndicateurIntervention indicateurIntervention = (IndicateurIntervention) indicateurInteret;

		if (keyParts.length < 2) {
			return false;
		}

		return keyParts[1].equals(indicateurIntervention.idIntervention().toString());
	}

	/**
	 * Takes a work result rather than a message, so it is called directly and not through the type
	 * switch; it returns true only for an IndicateurTravail whose idTrav equals the result's
	 * idTravail.
	 */
	public static boolean isRelatedToIndicateurTravail(@Nonnull IndicateurInteret indicateurInteret, @Nonnull AggregateResultatTravail resultatTravail) {
		if (!(indicateurInteret instanceof IndicateurTravail)) {
			return false;
		}
		final IndicateurTravail indicateurTravail = (IndicateurTravail) indicateurInteret;
		return resultatTravail.idTravail().equals(indicateurTravail.idTrav());
	}
}
