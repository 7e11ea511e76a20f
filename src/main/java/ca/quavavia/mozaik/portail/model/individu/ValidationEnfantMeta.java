/*
 * Lists the seven properties of ValidationEnfantImpl as SCRATCHModelProperty constants and hands
 * that list, with an instance and two flags, to the SCRATCHBaseModelMeta constructor.
 */
package ca.quavavia.mozaik.portail.model.individu;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ValidationEnfantMeta extends SCRATCHBaseModelMeta<ValidationEnfantImpl> {

    // Each constant pairs a property name with the accessor and setter names of
    // ValidationEnfantImpl and the value type. The strings match those method names exactly, so
    // renaming a method there means editing its string here.
    public static final SCRATCHModelProperty<String> nom = new SCRATCHModelProperty<>("nom", "nom", "setNom", String.class);
    public static final SCRATCHModelProperty<String> prenom = new SCRATCHModelProperty<>("prenom", "prenom", "setPrenom", String.class);
    public static final SCRATCHModelProperty<String> dateNaissance = new SCRATCHModelProperty<>("dateNaissance", "dateNaissance", "setDateNaissance", String.class);
    public static final SCRATCHModelProperty<String> courriel = new SCRATCHModelProperty<>("courriel", "courriel", "setCourriel", String.class);
    public static final SCRATCHModelProperty<String> nip = new SCRATCHModelProperty<>("nip", "nip", "setNip", String.class);
    public static final SCRATCHModelProperty<String> codePermanent = new SCRATCHModelProperty<>("codePermanent", "codePermanent", "setCodePermanent", String.class);
    public static final SCRATCHModelProperty<Integer> fiche = new SCRATCHModelProperty<>("fiche", "fiche", "setFiche", Integer.class);

    // The order follows the field declarations in ValidationEnfantImpl, and the list is
    // unmodifiable and shared by every ValidationEnfantMeta instance.
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(
        Arrays.asList(
            nom,
            prenom,
            dateNaissance,
            courriel,
            nip,
            codePermanent,
            fiche
        )
    );

    // isImmutable and partialPropertyFieldInfo go straight to the base class together with the
    // shared property list.
    public ValidationEnfantMeta(final ValidationEnfantImpl object, final boolean isImmutable, final boolean partialPropertyFieldInfo) {
        super(object, isImmutable, partialPropertyFieldInfo, propertyFields);
    }

}
