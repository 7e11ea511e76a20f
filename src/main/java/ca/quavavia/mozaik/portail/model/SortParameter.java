/*
 * Renders a sort specification as comma-separated fields, each name prefixed with "-" when
 * descending; for example, name ascending and date descending give "name,-date".
 */
package ca.quavavia.mozaik.portail.model;

import java.util.List;
import java.util.stream.Collectors;

public class SortParameter {

    List<SortParameterField> fields;

    public SortParameter(List<SortParameterField> fields) {
        this.fields = fields;
    }

    public String toString() {
        return fields.stream()
                .map(f -> f.getPrefix() + f.name)
                .collect(Collectors.joining(","));
    }
}
