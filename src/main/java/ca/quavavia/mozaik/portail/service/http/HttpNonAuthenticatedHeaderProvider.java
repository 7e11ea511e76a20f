/*
 * Header provider that adds nothing and keeps the SCRATCHSyncHeaderProvider defaults.
 */
package ca.quavavia.mozaik.portail.service.http;

import com.dralanor.scratch.core.credential.SCRATCHSyncHeaderProvider;

public class HttpNonAuthenticatedHeaderProvider extends SCRATCHSyncHeaderProvider {

}
