/*
 * Declares one model property descriptor for each field of MatiereGroupeDevoirsLeconsImpl. It
 * passes the fixed list of these descriptors, together with the two check flags, to
 * SCRATCHBaseModelMeta for one impl instance. Each descriptor pairs the property name with the
 * names of its accessor and setter on the impl and with its value type.
 */
package ca.quavavia.mozaik.portail.model.evaluation.apprentissage;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MatiereGroupeDevoirsLeconsMeta extends SCRATCHBaseModelMeta<MatiereGroupeDevoirsLeconsImpl> {
    public static final SCRATCHModelProperty<String> sujet = new SCRATCHModelProperty<>("sujet", "sujet", "setSujet", String.class);
    public static final SCRATCHModelProperty<String> groupeRepere = new SCRATCHModelProperty<String>("groupeRepere", "groupeRepere", "setGroupeRepere", String.class);
    public static final SCRATCHModelProperty<String> idGroupe = new SCRATCHModelProperty<String>("idGroupe", "idGroupe", "setIdGroupe", String.class);
    public static final SCRATCHModelProperty<String> matiere = new SCRATCHModelProperty<String>("matiere", "matiere", "setMatiere", String.class);
    public static final SCRATCHModelProperty<String> groupe = new SCRATCHModelProperty<String>("groupe", "groupe", "setGroupe", String.class);
    /**
     * Uses raw List.class, so only the list type is recorded, not its DevoirLecon element type.
     */
    public static final SCRATCHModelProperty<List<DevoirLecon>> devoirsLecons = new SCRATCHModelProperty<>("devoirsLecons", "devoirsLecons", "setDevoirsLecons", List.class);

    /**
     * Unmodifiable and in the same order as the impl's fields; a field added to the impl needs its
     * descriptor added here too.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.<SCRATCHModelProperty<?>>asList(
            sujet, groupeRepere, idGroupe, matiere, groupe, devoirsLecons));

    public MatiereGroupeDevoirsLeconsMeta(final MatiereGroupeDevoirsLeconsImpl impl, final boolean checkNonnull, final boolean checkDefaults) {
        super(impl, checkNonnull, checkDefaults, propertyFields);
    }
}
