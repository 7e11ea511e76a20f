/*
 * Read-only contract for three nullable values, date, evenement and jourCycle.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire.preparatifs;

import java.util.Date;

import javax.annotation.Nullable;

public interface JourCalendrier {
	@Nullable
	Date date();
	@Nullable
	String evenement();
	@Nullable
	Integer jourCycle();
}
