// Stand-in for the SCRATCH library's SCRATCHConnectivityService (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.connectivity;

/**
 * Network connectivity service, registered in the scope; the project calls no member of it.
 */
public interface SCRATCHConnectivityService {
}
