/*
 * Read-only contract for two nullable strings, heureDebut and heureFin.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire.preparatifs;

import javax.annotation.Nullable;

public interface PlagesFormatEleve {
	@Nullable
	String heureDebut();
	@Nullable
	String heureFin();
}
