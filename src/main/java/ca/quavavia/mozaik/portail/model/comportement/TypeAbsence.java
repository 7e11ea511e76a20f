/*
 * Maps each kind of absence to a stored integer, a string key and a localized label; valueOf turns
 * an integer back into a constant, and getDisplayValue reads the label from a
 * LocalizedStringSource.
 */
package ca.quavavia.mozaik.portail.model.comportement;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.util.SCRATCHKeyTypeWithValueUtils;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.entity.SCRATCHKeyTypeWithValue;

public enum TypeAbsence implements SCRATCHKeyTypeWithValue<Integer> {
    Absence(0, "absence"),
    Retard(1, "retard"),
    DepartHatif(2, "depart_hatif");

    private final int value;
    private final String key;

    private TypeAbsence(int value, String key) {
        this.value = value;
        this.key = key;
    }

    /**
     * Retourne le TypeAbsence pour une valeur données.
     */
    public static TypeAbsence valueOf(int value) {
        // Overloads the enum's built-in valueOf(String); Absence is passed to fromValue as the
        // third argument, the same constant that the default branch of getDisplayValue falls back
        // to.
        return SCRATCHKeyTypeWithValueUtils.fromValue(value, TypeAbsence.class, Absence);
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public Integer getValue() {
        return value;
    }

    public String getDisplayValue(LocalizedStringSource localizedStringCatalog) {
        switch (this) {
            case Absence:
                return localizedStringCatalog.get(LocalizedString.ABSENCES_ITEM_TYPE_ABSENCE);
            case Retard:
                return localizedStringCatalog.get(LocalizedString.ABSENCES_ITEM_TYPE_LATE);
            case DepartHatif:
                return localizedStringCatalog.get(LocalizedString.ABSENCES_ITEM_TYPE_EARLY_DEPARTURE);
            // The compiler needs this branch so that the method returns on every path; it is
            // reached only by a constant that has no case above.
            default:
                return localizedStringCatalog.get(LocalizedString.ABSENCES_ITEM_TYPE_ABSENCE);
        }
    }
}
