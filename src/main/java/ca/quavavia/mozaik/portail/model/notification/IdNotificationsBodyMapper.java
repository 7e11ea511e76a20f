/*
 * Maps a JSON array root to a list of Integer and back, delegating both directions to
 * SCRATCHJsonMapperImpl helpers; unlike the model mappers, it has no element model, only plain
 * numbers.
 */
package ca.quavavia.mozaik.portail.model.notification;

import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.map.SCRATCHJsonMapperImpl;

import java.util.List;

public class IdNotificationsBodyMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Integer>> {

  @Override
  public List<Integer> mapObject(SCRATCHJsonRootNode jsonRootNode) {
    return SCRATCHJsonMapperImpl.jsonArrayToNullableIntegerList(jsonRootNode.getArray());
  }

  @Override
  public String objectToString(List<Integer> object) {
    return SCRATCHJsonMapperImpl.integerListToJsonArray(object).toString();
  }
}
