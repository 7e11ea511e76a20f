// Stand-in for the SCRATCH library's SCRATCHJsonMapper (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.json.map;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

import java.util.List;

public interface SCRATCHJsonMapper<T> {
    T mapObject(SCRATCHJsonRootNode rootNode);

    T mapObject(SCRATCHJsonNode json);

    T mapObject(SCRATCHJsonNode rootNode, String rootNodeName);

    List<T> mapObjectList(SCRATCHJsonRootNode rootNode);

    List<T> mapObjectList(SCRATCHJsonNode rootNode, String rootNodeName);

    List<T> mapObjectList(List<SCRATCHJsonNode> jsonNodeList);
}
