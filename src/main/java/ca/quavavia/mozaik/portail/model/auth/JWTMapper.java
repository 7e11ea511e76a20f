/*
 * Converts between JSON nodes and JWT or Payload objects, with snake_case keys on the JSON side
 * and the camelCase setters and accessors on the object side. JWTMapper and its ListMapper are the
 * HTTP mappers for a single token response and for a JSON array of them. PayloadMapper offers the
 * same static conversions for claims but is not itself a mapper. Reading builds a fresh JWTImpl or
 * PayloadImpl and runs applyDefaults, and for JWT it also runs validateNonnull. Writing fills a
 * mutable node from the configured JSON factory unless the caller supplies one.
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class JWTMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<JWT> {
    @Override
    public JWT mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(JWT object) {
        return fromObject(object).toString();
    }

    /**
     * Null in gives null out. Each key feeds one setter: access_token, id_token, scope,
     * expires_in, token_type, refresh_token and error. Reads use the nullable getters, so the
     * required-field check happens only in validateNonnull at the end.
     */
    @Nullable
    public static JWT toObject(@Nullable SCRATCHJsonNode jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        final JWTImpl object = new JWTImpl();

        object.setAccessToken(jsonObject.getNullableString("access_token"));
        object.setIdToken(jsonObject.getNullableString("id_token"));
        object.setScope(jsonObject.getNullableString("scope"));
        object.setExpiresIn(jsonObject.getNullableInt("expires_in"));
        object.setTokenType(jsonObject.getNullableString("token_type"));
        object.setRefreshToken(jsonObject.getNullableString("refresh_token"));
        object.setError(jsonObject.getNullableString("error"));

        // applyDefaults runs first, so any default could fill a required field before
        // validateNonnull checks it. A response whose access_token and scope come back null makes
        // this throw SCRATCHModelNullFieldException naming both fields.
        return object.applyDefaults()
            .validateNonnull();
    }

    /**
     * A null array gives null, and an empty one gives an empty list. Elements are converted in
     * order with toObject, so one element failing validation aborts the whole list; the list
     * returned cannot be modified.
     */
    @Nullable
    public static List<JWT> toList(@Nullable SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        final List<JWT> elements = new ArrayList<JWT>();

        for (int i = 0; i < jsonArray.size(); i++) {
            elements.add(toObject(jsonArray.getNode(i)));
        }

        return Collections.unmodifiableList(elements);
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable JWT object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * jsonObjectInstance is validated before the null-object check, so it is checked even when
     * object is null. Every field is passed to that node under its snake_case key, and the same
     * node is returned, not a copy.
     */
    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable JWT object, @Nonnull SCRATCHMutableJsonNode jsonObjectInstance) {
        Validate.notNull(jsonObjectInstance);

        if (object == null) {
            return null;
        }

        final SCRATCHMutableJsonNode jsonObject = jsonObjectInstance;

        jsonObject.setString("access_token", object.accessToken());
        jsonObject.setString("id_token", object.idToken());
        jsonObject.setString("scope", object.scope());
        jsonObject.setInt("expires_in", object.expiresIn());
        jsonObject.setString("token_type", object.tokenType());
        jsonObject.setString("refresh_token", object.refreshToken());
        jsonObject.setString("error", object.error());

        return jsonObject;
    }

    /**
     * A null list gives null. Each element goes through the factory-backed fromObject, so each one
     * gets its own new node, appended in list order.
     */
    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable List<JWT> listObject) {
        if (listObject == null) {
            return null;
        }

        final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        for (JWT object : listObject) {
            jsonArray.addNode(fromObject(object));
        }

        return jsonArray;
    }

    /**
     * Holds static helpers only; unlike the enclosing class and ListMapper, it does not extend the
     * HTTP mapper base.
     */
    public static class PayloadMapper {
        @Nullable
        public static JWT.Payload toObject(@Nullable SCRATCHJsonNode jsonObject) {
            if (jsonObject == null) {
                return null;
            }

            final JWTImpl.PayloadImpl object = new JWTImpl.PayloadImpl();

            object.setIss(jsonObject.getNullableString("iss"));
            object.setSub(jsonObject.getNullableString("sub"));
            object.setAud(jsonObject.getNullableString("aud"));
            // iat and exp use the non-nullable getInt because PayloadImpl stores them as int.
            object.setIat(jsonObject.getInt("iat"));
            object.setExp(jsonObject.getInt("exp"));
            object.setAtHash(jsonObject.getNullableString("at_hash"));
            object.setNonce(jsonObject.getNullableString("nonce"));
            object.setTenantId(jsonObject.getNullableString("tenant_id"));

            // Only applyDefaults follows, filling a null tenant_id; unlike JWTMapper.toObject, no
            // validateNonnull call comes after it.
            return object.applyDefaults();
        }

        @Nullable
        public static List<JWT.Payload> toList(@Nullable SCRATCHJsonArray jsonArray) {
            if (jsonArray == null) {
                return null;
            }

            final List<JWT.Payload> elements = new ArrayList<JWT.Payload>();

            for (int i = 0; i < jsonArray.size(); i++) {
                elements.add(toObject(jsonArray.getNode(i)));
            }

            return Collections.unmodifiableList(elements);
        }

        @Nullable
        public static SCRATCHJsonNode fromObject(@Nullable JWT.Payload object) {
            return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
        }

        /**
         * Same order as the JWT version: the target is validated first, then eight keys are
         * written, with iat and exp as ints.
         */
        @Nullable
        public static SCRATCHJsonNode fromObject(@Nullable JWT.Payload object, @Nonnull SCRATCHMutableJsonNode jsonObjectInstance) {
            Validate.notNull(jsonObjectInstance);

            if (object == null) {
                return null;
            }

            final SCRATCHMutableJsonNode jsonObject = jsonObjectInstance;

            jsonObject.setString("iss", object.iss());
            jsonObject.setString("sub", object.sub());
            jsonObject.setString("aud", object.aud());
            jsonObject.setInt("iat", object.iat());
            jsonObject.setInt("exp", object.exp());
            jsonObject.setString("at_hash", object.atHash());
            jsonObject.setString("nonce", object.nonce());
            jsonObject.setString("tenant_id", object.tenantId());

            return jsonObject;
        }

        @Nullable
        public static SCRATCHJsonArray fromList(@Nullable List<JWT.Payload> listObject) {
            if (listObject == null) {
                return null;
            }

            final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

            for (JWT.Payload object : listObject) {
                jsonArray.addNode(fromObject(object));
            }

            return jsonArray;
        }
    }

    /**
     * Mapper for a root JSON array of token responses; it reads through JWTMapper.toList and
     * writes through JWTMapper.fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<JWT>> {
        @Override
        public List<JWT> mapObject(SCRATCHJsonRootNode rootNode) {
            return JWTMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<JWT> object) {
            return JWTMapper.fromList(object).toString();
        }
    }
}
