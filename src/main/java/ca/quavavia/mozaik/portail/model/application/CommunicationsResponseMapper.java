/*
 * Converts between JSON nodes and CommunicationsResponse objects in both directions, handing the
 * list items to CommunicationMapper and the paging object to PagingMapper. Reading builds a
 * CommunicationsResponseImpl, applies defaults and then validates it. Writing fills a mutable node
 * created from the configured JSON factory. ListMapper does the same for a root JSON array of
 * responses.
 */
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

public class CommunicationsResponseMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<CommunicationsResponse> {

    @Override
    public CommunicationsResponse mapObject(SCRATCHJsonRootNode source) {
        return toObject(source.getObject());
    }

    @Override
    public String objectToString(CommunicationsResponse source) {
        return fromObject(source).toString();
    }

    /**
     * A null node gives null. Otherwise applyDefaults runs before validateNonnull, so a null data
     * list becomes empty, while a paging that maps to null throws SCRATCHModelNullFieldException.
     */
    public static CommunicationsResponse toObject(SCRATCHJsonNode source) {
        if(source == null) { return null; }

        CommunicationsResponseImpl impl = new CommunicationsResponseImpl();
        impl.setData(CommunicationMapper.toList(source.getJsonArray("data")));
        impl.setCount(source.getInt("count"));
        impl.setPaging(PagingMapper.toObject(source.getJsonNode("paging")));
        impl.applyDefaults();
        return impl.validateNonnull();
    }

    /**
     * Each element goes through toObject, so one failing element aborts the whole list; the
     * returned list is read-only.
     */
    public static List<CommunicationsResponse> toList(SCRATCHJsonArray source) {
        if(source == null) { return null; }

        List<CommunicationsResponse> l = new ArrayList<>();
        for(int i = 0; i < source.size(); ++i) {
            l.add(toObject(source.getNode(i)));
        }
        return Collections.unmodifiableList(l);
    }

    public static SCRATCHJsonNode fromObject(CommunicationsResponse source) {
        return fromObject(source, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * target is checked before source, so a null target fails even when source is null; a null
     * source returns null without writing anything.
     */
    public static SCRATCHJsonNode fromObject(CommunicationsResponse source, SCRATCHMutableJsonNode target) {
        Validate.notNull(target);
        if(source == null) { return null; }

        target.setJsonArray("data", CommunicationMapper.fromList(source.data()));
        target.setInt("count", source.count());
        target.setJsonNode("paging", PagingMapper.fromObject(source.paging()));
        
        return target;
    }

    public static SCRATCHJsonArray fromList(List<CommunicationsResponse> source) {
        if(source == null) { return null; }

        SCRATCHMutableJsonArray l = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for(CommunicationsResponse s : source) {
            l.addNode(fromObject(s));
        }
        return l;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<CommunicationsResponse>> {
        @Override
        public List<CommunicationsResponse> mapObject(SCRATCHJsonRootNode source) {
            return toList(source.getArray());
        }

        @Override
        public String objectToString(List<CommunicationsResponse> source) {
            return fromList(source).toString();
        }
    }
}
