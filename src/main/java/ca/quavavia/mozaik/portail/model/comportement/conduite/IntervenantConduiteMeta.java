/*
 * Lists the five IntervenantConduiteImpl properties as SCRATCHModelProperty constants, each naming
 * one of that class's setters such as setIdIntervenant. It passes the fixed list to
 * SCRATCHBaseModelMeta for a given model instance.
 */
package ca.quavavia.mozaik.portail.model.comportement.conduite;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IntervenantConduiteMeta extends SCRATCHBaseModelMeta<IntervenantConduiteImpl> {
    public static final SCRATCHModelProperty<String> idIntervenant = new SCRATCHModelProperty<String>("idIntervenant", "idIntervenant", "setIdIntervenant", String.class);
    public static final SCRATCHModelProperty<Boolean> courrielPublic = new SCRATCHModelProperty<Boolean>("courrielPublic", "courrielPublic", "setCourrielPublic", Boolean.class);
    public static final SCRATCHModelProperty<String> courriel = new SCRATCHModelProperty<String>("courriel", "courriel", "setCourriel", String.class);
    public static final SCRATCHModelProperty<String> nom = new SCRATCHModelProperty<String>("nom", "nom", "setNom", String.class);
    public static final SCRATCHModelProperty<String> prenom = new SCRATCHModelProperty<String>("prenom", "prenom", "setPrenom", String.class);
    /**
     * Follows the field order of IntervenantConduiteImpl and is unmodifiable, so every meta
     * instance shares it unchanged.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[] {idIntervenant, courrielPublic, courriel, nom, prenom}));

    /**
     * The lock and nullCheck flags go to the base class untouched, together with propertyFields.
     */
    public IntervenantConduiteMeta(IntervenantConduiteImpl model, boolean lock, boolean nullCheck) {
        super(model, lock, nullCheck, propertyFields);
    }
}
