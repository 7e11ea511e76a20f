/*
 * Converts MatieresContext to and from JSON nodes under a single "fonctionnalites" key, and hands
 * the nested value to FonctionnalitesMapper in both directions. toObject builds through
 * MatieresContextImpl.Builder and then calls validateNonnull, so it throws
 * SCRATCHModelNullFieldException whenever the nested mapper yields null. A null node, object or
 * list maps to null. ListMapper applies the same per-element conversions to JSON arrays.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres;

import ca.quavavia.mozaik.portail.model.application.FonctionnalitesMapper;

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

public class MatieresContextMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<MatieresContext>
{
    public MatieresContextMapper()
    {

    }
    
    @Override
    public MatieresContext mapObject(SCRATCHJsonRootNode jsonRootNode)
    {
        return toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(MatieresContext mapped)
    {
        return fromObject(mapped).toString();
    }
    
    public static MatieresContext toObject(SCRATCHJsonNode jsonNode)
    {
        if (jsonNode == null)
        {
            return null;
        }
        
        MatieresContextImpl.Builder builder = MatieresContextImpl.builder();
        builder.fonctionnalites(FonctionnalitesMapper.toObject(jsonNode.getJsonNode("fonctionnalites")));
        // The Builder accepts a null fonctionnalites, so the nonnull check has to run here, after
        // build.
        return builder.build().validateNonnull();
    }
    
    public static List<MatieresContext> toList(SCRATCHJsonArray array)
    {
        if (array == null)
        {
            return null;
        }
        
        List<MatieresContext> list = new ArrayList<MatieresContext>();
        
        // Each element goes through toObject, so one element with a missing field aborts the whole
        // list with an exception.
        for (int i = 0; i < array.size(); i++)
        {
            list.add(toObject(array.getNode(i)));
        } 
        
        // The returned list is read-only; a caller that needs to edit it has to copy it first.
        return Collections.unmodifiableList(list);
    }  
    
    public static SCRATCHJsonNode fromObject(MatieresContext mapped)
    {
        return fromObject(mapped, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(MatieresContext mapped, SCRATCHMutableJsonNode node)
    {
        // The target node is checked before mapped, so a null node fails even when mapped is null.
        Validate.notNull(node);
        
        if (mapped == null)
        {
            return null;
        }
        
        // Overwrites any existing "fonctionnalites" entry on a node passed in by the caller.
        node.setJsonNode("fonctionnalites", FonctionnalitesMapper.fromObject(mapped.fonctionnalites()));
        return node;
    }
    
    public static SCRATCHJsonArray fromList(List<MatieresContext> mappedList)
    {
        if (mappedList == null)
        {
            return null;
        }
        
        // A null element gives a null node from fromObject, and that null is passed to addNode
        // unchanged.
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        
        for (MatieresContext mapped : mappedList)
        {
            array.addNode(fromObject(mapped));
        }
        
        return array;
    }    
    
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<MatieresContext>>
    {
        @Override
        public List<MatieresContext> mapObject(SCRATCHJsonRootNode jsonRootNode)
        {
            // Expects the JSON root to be an array rather than an object.
            return MatieresContextMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<MatieresContext> mapped)
        {
            return MatieresContextMapper.fromList(mapped).toString();
        }
    
    }
}
