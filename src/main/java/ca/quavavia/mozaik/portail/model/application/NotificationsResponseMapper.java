package ca.quavavia.mozaik.portail.model.application;

import ca.quavavia.mozaik.portail.model.PagingMapper;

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
 * Maps NotificationsResponse to and from JSON, delegating notifications and paging to their own
 * mappers.
 */
public class NotificationsResponseMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<NotificationsResponse> {
    public static final String PROPERTY_DATA = "data";
    public static final String PROPERTY_COUNT = "count";
    public static final String PROPERTY_PAGING = "paging";


    @Override
    public NotificationsResponse mapObject(final SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(NotificationsResponse object) {
        return fromObject(object).toString();
    }

    /**
     * Creates and populate a NotificationsResponse from the given node.
     *
     * @param node The node that will be used to generate the notificationsresponse.
     * @return The notificationsresponse.
     */
    public static NotificationsResponse toObject(final SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        final NotificationsResponseImpl instance = new NotificationsResponseImpl();

        // A missing data array gives null here; applyDefaults() then turns it into an empty list.
        instance.setData(NotificationMapper.toList(node.getJsonArray(PROPERTY_DATA)));
        instance.setCount(node.getInt(PROPERTY_COUNT));
        // A missing paging node gives null, which validateNonnull() rejects.
        instance.setPaging(PagingMapper.toObject(node.getJsonNode(PROPERTY_PAGING)));

        // Must run before validation so the defaulted data list is in place first.
        instance.applyDefaults();
        instance.validateNonnull();

        return instance;
    }

    /**
     * Creates and populate a list of NotificationsResponse from the given array.
     *
     * @param array The array that will be used to generate the list of notifications response.
     * @return The array.
     */
    public static List<NotificationsResponse> toList(final SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        final List<NotificationsResponse> result = new ArrayList<NotificationsResponse>();

        for (int i = 0 ; i < array.size() ; i++) {
            result.add(NotificationsResponseMapper.toObject(array.getNode(i)));
        }

        return Collections.unmodifiableList(result);
    }

    /**
     * Creates a json node representing the given NotificationsResponse.
     *
     * @param value The NotificationsResponse that will be used to generate the json node.
     * @return The json node.
     */
    public static SCRATCHJsonNode fromObject(final NotificationsResponse value) {
        return fromObject(value, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * Creates a json node representing the given NotificationsResponse.
     *
     * @param value The NotificationsResponse that will be used to generate the json node.
     * @return The json node.
     */
    public static SCRATCHJsonNode fromObject(final NotificationsResponse value, final SCRATCHMutableJsonNode mutableJsonNode) {
        Validate.notNull(mutableJsonNode);

        if (value == null) {
            return null;
        }

        // data is never null after mapping or building because of the defaults.
        mutableJsonNode.setJsonArray(PROPERTY_DATA, NotificationMapper.fromList(value.data()));
        mutableJsonNode.setInt(PROPERTY_COUNT, value.count());
        mutableJsonNode.setJsonNode(PROPERTY_PAGING, PagingMapper.fromObject(value.paging()));

        return mutableJsonNode;
    }

    /**
     * Creates a json array representing the given NotificationsResponse.
     *
     * @param list The NotificationsResponse that will be used to generate the json array.
     * @return The json array.
     */
    public static SCRATCHJsonArray fromList(final List<NotificationsResponse> list) {
        if (list == null) {
            return null;
        }

        final SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        for (NotificationsResponse object : list) {
            result.addNode(NotificationsResponseMapper.fromObject(object));
        }

        return result;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<NotificationsResponse>> {
        @Override
        public List<NotificationsResponse> mapObject(final SCRATCHJsonRootNode rootNode) {
            return NotificationsResponseMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<NotificationsResponse> object) {
            return NotificationsResponseMapper.fromList(object).toString();
        }
    }
}
