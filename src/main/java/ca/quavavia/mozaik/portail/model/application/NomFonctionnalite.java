/*
 * Names the portal features, each mapped to a numeric string key that SCRATCH uses for key lookup.
 */
package ca.quavavia.mozaik.portail.model.application;

import com.dralanor.scratch.core.entity.SCRATCHKeyType;

public enum NomFonctionnalite implements SCRATCHKeyType {
  AGENDA,
  DEVOIR,
  MATIERES,
  ABSENCES,
  FINANCE;

  @Override
  public String getKey() {
    // Key order differs from declaration order; for example, MATIERES is declared third but has
    // key "230".
    switch(this) {
      case AGENDA:
        return "100";
      case DEVOIR:
        return "120";
      case ABSENCES:
        return "170";
      case FINANCE:
        return "180";
      case MATIERES:
        return "230";
    }
    // Each of the five constants has a case above, so the name is used only for a constant added
    // later without one.
    return this.name();
  }
}
