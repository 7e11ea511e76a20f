/*
 * One serializable navigation step: its route type, its named parameters, and whether it is modal.
 */
package com.dralanor.scratch.viewmodel.navigation.route;

import java.io.Serializable;
import java.util.Map;

public interface RouteSegment extends Serializable {

    Route type();

    Map<String, Object> params();

    boolean modal();
}
