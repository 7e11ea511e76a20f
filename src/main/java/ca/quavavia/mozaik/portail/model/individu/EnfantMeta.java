/*
 * Describes the thirteen Enfant properties for the SCRATCH model base class, each as a property
 * name, a getter name, a setter name and a value type that match the methods of EnfantImpl. These
 * descriptors are gathered into one fixed list that the constructor hands to SCRATCHBaseModelMeta
 * along with the instance and two mode flags. Adding a field to EnfantImpl means adding a matching
 * descriptor here and putting it into propertyFields, or the base class never learns of it.
 */
package ca.quavavia.mozaik.portail.model.individu;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class EnfantMeta extends SCRATCHBaseModelMeta<EnfantImpl> {

    /**
     * The method names are given as strings, so renaming a getter or setter in EnfantImpl requires
     * updating the matching entry here as well.
     */
    public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<String>("id", "id", "setId", String.class);

    public static final SCRATCHModelProperty<Integer> anneeScolaire = new SCRATCHModelProperty<Integer>("anneeScolaire", "anneeScolaire", "setAnneeScolaire", Integer.class);

    public static final SCRATCHModelProperty<String> codeOrganisme = new SCRATCHModelProperty<String>("codeOrganisme", "codeOrganisme", "setCodeOrganisme", String.class);

    public static final SCRATCHModelProperty<String> codeOrganisationScolaire = new SCRATCHModelProperty<String>("codeOrganisationScolaire", "codeOrganisationScolaire", "setCodeOrganisationScolaire", String.class);

    public static final SCRATCHModelProperty<String> nomOrganisationScolaire = new SCRATCHModelProperty<String>("nomOrganisationScolaire", "nomOrganisationScolaire", "setNomOrganisationScolaire", String.class);

    public static final SCRATCHModelProperty<String> codeEcole = new SCRATCHModelProperty<String>("codeEcole", "codeEcole", "setCodeEcole", String.class);

    public static final SCRATCHModelProperty<Integer> fiche = new SCRATCHModelProperty<Integer>("fiche", "fiche", "setFiche", Integer.class);

    public static final SCRATCHModelProperty<String> base64Photo = new SCRATCHModelProperty<String>("base64Photo", "base64Photo", "setBase64Photo", String.class);

    public static final SCRATCHModelProperty<Date> dateNaissance = new SCRATCHModelProperty<Date>("dateNaissance", "dateNaissance", "setDateNaissance", Date.class);
    
    public static final SCRATCHModelProperty<Integer> sexe = new SCRATCHModelProperty<Integer>("sexe", "sexe", "setSexe", Integer.class);

    public static final SCRATCHModelProperty<String> tenantId = new SCRATCHModelProperty<String>("tenantId", "tenantId", "setTenantId", String.class);
    
    public static final SCRATCHModelProperty<String> nom = new SCRATCHModelProperty<String>("nom", "nom", "setNom", String.class);

    public static final SCRATCHModelProperty<String> prenom = new SCRATCHModelProperty<String>("prenom", "prenom", "setPrenom", String.class);
    
    /**
     * Lists every descriptor declared above, in the same order as the fields of EnfantImpl; the
     * list cannot be modified.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            id,
            anneeScolaire,
            codeOrganisme,
            codeOrganisationScolaire,
            nomOrganisationScolaire,
            codeEcole,
            fiche,
            base64Photo,
            dateNaissance,
            sexe,
            tenantId,
            nom,
            prenom
            ));

    /**
     * Passes the instance and both flags through unchanged, together with the full property list.
     */
    public EnfantMeta(EnfantImpl Enfant, boolean appendMode, boolean includeRequiredFields) {
        super(Enfant, appendMode, includeRequiredFields, propertyFields);
    }

}
