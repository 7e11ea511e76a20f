/*
 * Lists the three kinds of value a date picker can edit, and gives each one a string key equal to
 * its constant name.
 */
package ca.quavavia.mozaik.portail.viewmodel.components.datepicker;

import com.dralanor.scratch.core.entity.SCRATCHKeyType;

public enum DatePickerMode implements SCRATCHKeyType {
    DATE,
    TIME,
    DATETIME;

    @Override
    public String getKey() {
        switch (this) {
            case DATE:
                return "DATE";
            case TIME:
                return "TIME";
            case DATETIME:
                return "DATETIME";
            default:
                return this.name();
        }
    }
}
