/*
 * Exposes a single Boolean maintenance flag through maintenance().
 */
package ca.quavavia.mozaik.portail.model.application;

public interface ServiceState {
    Boolean maintenance();
}
