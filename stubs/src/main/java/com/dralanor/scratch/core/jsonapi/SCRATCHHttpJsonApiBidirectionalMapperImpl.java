// Stand-in for the SCRATCH library's SCRATCHHttpJsonApiBidirectionalMapperImpl (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.jsonapi;

import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;

/**
 * Base of JSON API mappers: a response maps to the list of its entities.
 */
public abstract class SCRATCHHttpJsonApiBidirectionalMapperImpl<T> extends SCRATCHHttpJsonBidirectionalMapperImpl<SCRATCHJsonApiEntityList<T>> {
}
