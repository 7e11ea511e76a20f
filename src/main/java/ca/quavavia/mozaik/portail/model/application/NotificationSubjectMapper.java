package ca.quavavia.mozaik.portail.model.application;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps NotificationSubject to and from JSON using the property names below as keys.
 */
public class NotificationSubjectMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<NotificationSubject> {
    public static final String PROPERTY_CODE_SUJET = "codeSujet";
    public static final String PROPERTY_NOM_SUJET = "nomSujet";
    public static final String PROPERTY_ABONNE = "abonne";
    public static final String PROPERTY_FONCTIONNALITE_ACTIVE = "fonctionnaliteActive";


    @Override
    public NotificationSubject mapObject(final SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(NotificationSubject object) {
        return fromObject(object).toString();
    }

    /**
     * Creates and populate a NotificationSubject from the given node.
     *
     * @param node The node that will be used to generate the notificationsubject.
     * @return The notificationsubject.
     */
    public static NotificationSubject toObject(final SCRATCHJsonNode node) {
        // A null node maps to null rather than to an empty subject.
        if (node == null) {
            return null;
        }

        final NotificationSubjectImpl instance = new NotificationSubjectImpl();

        // Nullable getters let a missing key yield null here, so the check after defaults reports
        // it instead of failing during reading.
        instance.setCodeSujet(node.getNullableString(PROPERTY_CODE_SUJET));
        instance.setNomSujet(node.getNullableString(PROPERTY_NOM_SUJET));
        instance.setAbonne(node.getNullableBoolean(PROPERTY_ABONNE));
        instance.setFonctionnaliteActive(node.getNullableBoolean(PROPERTY_FONCTIONNALITE_ACTIVE));

        // Defaults must run before validation so a defaulted field is not reported as null; this
        // class has none, but the order is kept.
        instance.applyDefaults();
        // Throws SCRATCHModelNullFieldException if any of the four keys was absent or null in the
        // JSON.
        instance.validateNonnull();

        return instance;
    }

    /**
     * Creates and populate a list of NotificationSubject from the given array.
     *
     * @param array The array that will be used to generate the list of notification subject.
     * @return The array.
     */
    public static List<NotificationSubject> toList(final SCRATCHJsonArray array) {
        // A null array maps to null, while an empty array maps to an empty list.
        if (array == null) {
            return null;
        }

        final List<NotificationSubject> result = new ArrayList<NotificationSubject>();

        for (int i = 0 ; i < array.size() ; i++) {
            result.add(NotificationSubjectMapper.toObject(array.getNode(i)));
        }

        // Callers get a read-only list; adding to it throws UnsupportedOperationException.
        return Collections.unmodifiableList(result);
    }

    /**
     * Creates a json node representing the given NotificationSubject.
     *
     * @param value The NotificationSubject that will be used to generate the json node.
     * @return The json node.
     */
    public static SCRATCHJsonNode fromObject(final NotificationSubject value) {
        return fromObject(value, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * Creates a json node representing the given NotificationSubject.
     *
     * @param value The NotificationSubject that will be used to generate the json node.
     * @return The json node.
     */
    public static SCRATCHJsonNode fromObject(final NotificationSubject value, final SCRATCHMutableJsonNode mutableJsonNode) {
        // The target node must not be null even when value is null.
        Validate.notNull(mutableJsonNode);

        // Returns null, not the passed node, when there is nothing to write.
        if (value == null) {
            return null;
        }

        mutableJsonNode.setString(PROPERTY_CODE_SUJET, value.codeSujet());
        mutableJsonNode.setString(PROPERTY_NOM_SUJET, value.nomSujet());
        mutableJsonNode.setBoolean(PROPERTY_ABONNE, value.abonne());
        mutableJsonNode.setBoolean(PROPERTY_FONCTIONNALITE_ACTIVE, value.fonctionnaliteActive());
         
        return mutableJsonNode;
    }

    /**
     * Creates a json array representing the given NotificationSubject.
     *
     * @param list The NotificationSubject that will be used to generate the json array.
     * @return The json array.
     */
    public static SCRATCHJsonArray fromList(final List<NotificationSubject> list) {
        if (list == null) {
            return null;
        }

        final SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        // A null element produces a null node from fromObject, which is passed on to addNode as
        // is.
        for (NotificationSubject object : list) {
            result.addNode(NotificationSubjectMapper.fromObject(object));
        }

        return result;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<NotificationSubject>> {
        @Override
        public List<NotificationSubject> mapObject(final SCRATCHJsonRootNode rootNode) {
            return NotificationSubjectMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<NotificationSubject> object) {
            return NotificationSubjectMapper.fromList(object).toString();
        }
    }
}
