/*
 * Declares the six properties of ResultatImpl, each with its two name strings, setter name and
 * value class, and passes them in propertyFields to the framework's model metadata base class.
 */
package ca.quavavia.mozaik.portail.model.evaluation.resultat;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ResultatMeta extends SCRATCHBaseModelMeta<ResultatImpl> {
    public static final SCRATCHModelProperty<String> valeur = new SCRATCHModelProperty<>("valeur", "valeur", "setValeur", String.class);
    public static final SCRATCHModelProperty<Integer> noteEquivalente = new SCRATCHModelProperty<>("noteEquivalente", "noteEquivalente", "setNoteEquivalente", Integer.class);
    public static final SCRATCHModelProperty<Integer> noteMaximale = new SCRATCHModelProperty<>("noteMaximale", "noteMaximale", "setNoteMaximale", Integer.class);
    public static final SCRATCHModelProperty<Double> moyenne = new SCRATCHModelProperty<>("moyenne", "moyenne", "setMoyenne", Double.class);
    public static final SCRATCHModelProperty<Boolean> reussite = new SCRATCHModelProperty<>("reussite", "reussite", "setReussite", Boolean.class);
    public static final SCRATCHModelProperty<String> descriptionCote = new SCRATCHModelProperty<>("descriptionCote", "descriptionCote", "setDescriptionCote", String.class);
    /**
     * Every value class is a boxed or reference type, so each property can hold null. This order
     * is the order the base constructor receives.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(valeur, noteEquivalente, noteMaximale, moyenne, reussite, descriptionCote));

    public ResultatMeta(ResultatImpl instance, boolean freeze, boolean useAlwaysSuffix) {
        super(instance, freeze, useAlwaysSuffix, propertyFields);
    }
}
