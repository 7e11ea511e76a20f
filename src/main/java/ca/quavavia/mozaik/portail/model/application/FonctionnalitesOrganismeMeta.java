/*
 * Declares the property descriptors that let the SCRATCH model meta base class reach each field of
 * FonctionnalitesOrganismeImpl by name. Each SCRATCHModelProperty pairs a property name with its
 * getter name, setter name and value class. propertyFields gathers the six descriptors in a fixed
 * order, and the constructor passes that list to the base along with the instance and its
 * mutability and tracking flags.
 */
package ca.quavavia.mozaik.portail.model.application;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FonctionnalitesOrganismeMeta extends SCRATCHBaseModelMeta<FonctionnalitesOrganismeImpl> {

    /**
     * The second and third strings name the accessor and setter methods, so they must follow any
     * rename of those methods.
     */
    public static final SCRATCHModelProperty<String> codeOrganisme = new SCRATCHModelProperty<String>("codeOrganisme", "codeOrganisme", "setCodeOrganisme", String.class);
    public static final SCRATCHModelProperty<Boolean> isAppEnabled = new SCRATCHModelProperty<Boolean>("isAppEnabled", "isAppEnabled", "setIsAppEnabled", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> isClicEcoleAvailable = new SCRATCHModelProperty<Boolean>("isClicEcoleAvailable", "isClicEcoleAvailable", "setIsClicEcoleAvailable", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> isClicEcoleRequired = new SCRATCHModelProperty<Boolean>("isClicEcoleRequired", "isClicEcoleRequired", "setIsClicEcoleRequired", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> isNotificationEnabled = new SCRATCHModelProperty<Boolean>("isNotificationEnabled", "isNotificationEnabled", "setIsNotificationEnabled", Boolean.class);
    /**
     * Java has no class literal for a generic type, so this descriptor carries the raw List.class
     * and no element type at runtime.
     */
    public static final SCRATCHModelProperty<List<Fonctionnalite>> fonctionnalites = new SCRATCHModelProperty<List<Fonctionnalite>>("fonctionnalites", "fonctionnalites", "setFonctionnalites", List.class);


    /**
     * The list is static and shared by every meta instance, and it is wrapped as unmodifiable so
     * that no instance can change it.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            codeOrganisme,
            isAppEnabled,
            isClicEcoleAvailable,
            isClicEcoleRequired,
            isNotificationEnabled,
            fonctionnalites
    ));

    /**
     * Every meta built here receives the same static propertyFields list.
     */
    public FonctionnalitesOrganismeMeta(FonctionnalitesOrganismeImpl instance, boolean isMutable, boolean trackModifications) {
        super(instance, isMutable, trackModifications, propertyFields);
    }
}
