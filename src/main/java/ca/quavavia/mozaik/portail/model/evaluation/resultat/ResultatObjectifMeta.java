/*
 * Describes the four properties of ResultatObjectifImpl to the SCRATCH base meta class. Each entry
 * gives a property name, getter name, setter name and value type. The fixed list of these entries,
 * together with the flags for defaults and non-null validation, is handed to the base constructor.
 */
package ca.quavavia.mozaik.portail.model.evaluation.resultat;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ResultatObjectifMeta extends SCRATCHBaseModelMeta<ResultatObjectifImpl> {
    static public final SCRATCHModelProperty<String> codeMatiere = new SCRATCHModelProperty<String>("codeMatiere", "codeMatiere", "setCodeMatiere", String.class);
    static public final SCRATCHModelProperty<String> numero = new SCRATCHModelProperty<String>("numero", "numero", "setNumero", String.class);
    static public final SCRATCHModelProperty<Resultat> resultatObjectifFinal = new SCRATCHModelProperty<Resultat>("resultatObjectifFinal", "resultatObjectifFinal", "setResultatObjectifFinal", Resultat.class);
    /**
     * Passes the raw List.class because generic type arguments have no class literal at runtime.
     */
    static public final SCRATCHModelProperty<List<ResultatEtape>> etapes = new SCRATCHModelProperty<List<ResultatEtape>>("etapes", "etapes", "setEtapes", List.class);
    
    /**
     * Read-only and in declaration order; every meta instance shares this one list.
     */
    static public final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            codeMatiere,
            numero,
            resultatObjectifFinal,
            etapes));

    public ResultatObjectifMeta(ResultatObjectifImpl instance, boolean withDefaults, boolean withNonnullValidation) {
        super(instance, withDefaults, withNonnullValidation, propertyFields);
    }

}
