/*
 * Describes the eleven string properties of EcoleImpl to the framework's model metadata base
 * class. Each constant pairs a property name with an accessor name, a setter name and a value
 * type. The ordered list of these constants is passed to the base class together with the instance
 * and two behaviour flags.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Metadata tied to one EcoleImpl instance; the property constants are static and shared by every
 * instance of this class.
 */
public class EcoleMeta extends SCRATCHBaseModelMeta<EcoleImpl> {

    /**
     * Arguments are the property name, the accessor name, the setter name and the value type; the
     * setter name must match a method on EcoleImpl.
     */
    public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<>("id", "id", "setId", String.class);
    public static final SCRATCHModelProperty<String> nom = new SCRATCHModelProperty<>("nom", "nom", "setNom", String.class);
    public static final SCRATCHModelProperty<String> adresse = new SCRATCHModelProperty<>("adresse", "adresse", "setAdresse", String.class);
    public static final SCRATCHModelProperty<String> codePostal = new SCRATCHModelProperty<>("codePostal", "codePostal", "setCodePostal", String.class);
    public static final SCRATCHModelProperty<String> telephone = new SCRATCHModelProperty<>("telephone", "telephone", "setTelephone", String.class);
    public static final SCRATCHModelProperty<String> telecopieur = new SCRATCHModelProperty<>("telecopieur", "telecopieur", "setTelecopieur", String.class);
    public static final SCRATCHModelProperty<String> courriel = new SCRATCHModelProperty<>("courriel", "courriel", "setCourriel", String.class);
    public static final SCRATCHModelProperty<String> langue = new SCRATCHModelProperty<>("langue", "langue", "setLangue", String.class);
    public static final SCRATCHModelProperty<String> codeOrganisme = new SCRATCHModelProperty<>("codeOrganisme", "codeOrganisme", "setCodeOrganisme", String.class);
    public static final SCRATCHModelProperty<String> nomDirecteur = new SCRATCHModelProperty<>("nomDirecteur", "nomDirecteur", "setNomDirecteur", String.class);
    public static final SCRATCHModelProperty<String> prenomDirecteur = new SCRATCHModelProperty<>("prenomDirecteur", "prenomDirecteur", "setPrenomDirecteur", String.class);

    /**
     * Adding a property requires both a new constant and an entry in this list. The list is
     * wrapped as unmodifiable so no caller can change the shared static list.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(id, nom, adresse, codePostal, telephone, telecopieur, courriel, langue, codeOrganisme, nomDirecteur, prenomDirecteur));

    /**
     * Both flags are passed through to the base class unchanged, along with the shared property
     * list.
     */
    public EcoleMeta(EcoleImpl instance, boolean validateOnSet, boolean shouldTrackChanges) {
        super(instance, validateOnSet, shouldTrackChanges, propertyFields);
    }
}
