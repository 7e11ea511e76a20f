/*
 * Converts between User objects and JSON nodes in both directions, for single objects and, through
 * the nested ListMapper, for arrays. Reading maps the snake_case keys sub, email, email_verified,
 * family_name, given_name and name onto a fresh UserImpl. It then runs applyDefaults and
 * validateNonnull, so a node that yields no sub is rejected with SCRATCHModelNullFieldException.
 * Writing sets the same six keys on a mutable node from the accessors.
 */
package ca.quavavia.mozaik.portail.model.auth;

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

public class UserMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<User> {
    @Override
    public User mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(User object) {
        return fromObject(object).toString();
    }

    /**
     * A null node maps to null rather than to an exception; any other node yields a UserImpl or
     * throws from validateNonnull.
     */
    public static User toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        final UserImpl object = new UserImpl();

        object.setSub(jsonNode.getNullableString("sub"));
        object.setEmail(jsonNode.getNullableString("email"));
        object.setEmailVerified(jsonNode.getNullableBoolean("email_verified"));
        object.setFamilyName(jsonNode.getNullableString("family_name"));
        object.setGivenName(jsonNode.getNullableString("given_name"));
        object.setName(jsonNode.getNullableString("name"));

        object.applyDefaults();

        return object.validateNonnull();
    }

    public static List<User> toList(SCRATCHJsonArray rootArray) {
        if (rootArray == null) {
            return null;
        }

        final List<User> objects = new ArrayList<>();

        // Children are mapped in index order. A single child lacking sub makes the whole call
        // throw, so no partial list is returned.
        for (int i = 0; i < rootArray.size(); ++i) {
            final SCRATCHJsonNode childNode = rootArray.getNode(i);
            objects.add(toObject(childNode));
        }

        // The result is read-only; callers must copy it to add or remove users.
        return Collections.unmodifiableList(objects);
    }

    public static SCRATCHJsonNode fromObject(User object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(User object, SCRATCHMutableJsonNode mutableJsonNode) {
        // The target node is validated before the null-object check, so a null node is rejected
        // even when object is null.
        Validate.notNull(mutableJsonNode);

        if (object == null) {
            return null;
        }

        // All six keys are written, with nulls passed to the node exactly as the accessors return
        // them.
        mutableJsonNode.setString("sub", object.sub());
        mutableJsonNode.setString("email", object.email());
        mutableJsonNode.setBoolean("email_verified", object.emailVerified());
        mutableJsonNode.setString("family_name", object.familyName());
        mutableJsonNode.setString("given_name", object.givenName());
        mutableJsonNode.setString("name", object.name());

        return mutableJsonNode;
    }

    public static SCRATCHJsonArray fromList(List<User> list) {
        if (list == null) {
            return null;
        }

        final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        // Each element gets its own new node from the one-argument fromObject.
        for (User object : list) {
            jsonArray.addNode(fromObject(object));
        }

        return jsonArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<User>> {
        @Override
        public List<User> mapObject(SCRATCHJsonRootNode rootNode) {
            // Expects the root to be a JSON array whose elements are user objects.
            return toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<User> object) {
            return UserMapper.fromList(object).toString();
        }
    }
}
