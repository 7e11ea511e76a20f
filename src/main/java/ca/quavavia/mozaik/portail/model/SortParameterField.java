/*
 * One sort field: getValue returns the name unprefixed when ascending and with "-" when
 * descending, so ("date", false) gives "-date".
 */
package ca.quavavia.mozaik.portail.model;

import javax.annotation.Nonnull;

public class SortParameterField {

    String name;
    boolean ascending;

    public SortParameterField(String name, boolean ascending) {
        this.name = name;
        this.ascending = ascending;
    }

    @Nonnull
    public String getValue() {
        return getPrefix() + name;
    }

    @Nonnull
    public String getPrefix() {
        if (ascending) {
            return "";
        }
        return "-";
    }
}
