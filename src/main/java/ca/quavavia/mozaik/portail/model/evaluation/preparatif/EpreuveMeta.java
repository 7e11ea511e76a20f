/*
 * Describes the six Epreuve properties to SCRATCH's model-meta support. Each SCRATCHModelProperty
 * pairs a property name with the accessor and setter names found on EpreuveImpl and with its value
 * type. propertyFields lists them in declaration order and is handed to SCRATCHBaseModelMeta. The
 * base class then applies the includeNull and ignoreNonnull flags to the given EpreuveImpl.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EpreuveMeta extends SCRATCHBaseModelMeta<EpreuveImpl> {

    /**
     * These strings match the accessor and setter names in EpreuveImpl, so they need updating if
     * those methods are renamed.
     */
    public final static SCRATCHModelProperty<String> codeCompetence = new SCRATCHModelProperty<String>("codeCompetence", "codeCompetence", "setCodeCompetence", String.class);

    public final static SCRATCHModelProperty<String> codeLegende = new SCRATCHModelProperty<String>("codeLegende", "codeLegende", "setCodeLegende", String.class);

    public final static SCRATCHModelProperty<Boolean> configurationValide = new SCRATCHModelProperty<Boolean>("configurationValide", "configurationValide", "setConfigurationValide", Boolean.class);

    public final static SCRATCHModelProperty<Boolean> periodeSaisieEnCours = new SCRATCHModelProperty<Boolean>("periodeSaisieEnCours", "periodeSaisieEnCours", "setPeriodeSaisieEnCours", Boolean.class);

    public final static SCRATCHModelProperty<Integer> ponderation = new SCRATCHModelProperty<Integer>("ponderation", "ponderation", "setPonderation", Integer.class);

    public final static SCRATCHModelProperty<String> typeEpreuve = new SCRATCHModelProperty<String>("typeEpreuve", "typeEpreuve", "setTypeEpreuve", String.class);

    /**
     * The list is wrapped unmodifiable, so no meta instance can alter this shared static list.
     */
    public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(codeCompetence, codeLegende, configurationValide, periodeSaisieEnCours, ponderation, typeEpreuve));

    public EpreuveMeta(EpreuveImpl object, boolean includeNull, boolean ignoreNonnull) {
        super(object, includeNull, ignoreNonnull, propertyFields);
    }
}
