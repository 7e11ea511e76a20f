/*
 * Declares the six Interlocuteur properties to the SCRATCH model metadata base class. Each one is
 * a property name, a getter name, a setter name and the String type, and all six go to the base
 * constructor as one fixed list.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class InterlocuteurMeta extends SCRATCHBaseModelMeta<InterlocuteurImpl> {
    public static final SCRATCHModelProperty<String> idIntervenant = new SCRATCHModelProperty<>("idIntervenant", "idIntervenant", "setIdIntervenant", String.class);
    public static final SCRATCHModelProperty<String> fonction = new SCRATCHModelProperty<>("fonction", "fonction", "setFonction", String.class);
    public static final SCRATCHModelProperty<String> categorie = new SCRATCHModelProperty<>("categorie", "categorie", "setCategorie", String.class);
    public static final SCRATCHModelProperty<String> courriel = new SCRATCHModelProperty<>("courriel", "courriel", "setCourriel", String.class);
    public static final SCRATCHModelProperty<String> nom = new SCRATCHModelProperty<>("nom", "nom", "setNom", String.class);
    public static final SCRATCHModelProperty<String> prenom = new SCRATCHModelProperty<>("prenom", "prenom", "setPrenom", String.class);

    /**
     * Uses the same order as the fields of InterlocuteurImpl and the keys in InterlocuteurMapper.
     * The list is unmodifiable because every instance shares this static field.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(idIntervenant, fonction, categorie, courriel, nom, prenom));

    /**
     * Passes the wrapped InterlocuteurImpl and both flags to the base class unchanged.
     */
    public InterlocuteurMeta(InterlocuteurImpl interlocuteurList, boolean pbnMode, boolean mutable) {
        super(interlocuteurList, pbnMode, mutable, InterlocuteurMeta.propertyFields);
    }
}
