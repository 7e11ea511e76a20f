package ca.quavavia.mozaik.portail.viewmodel;

/**
 * Kind of message a controller asks its screen to show.
 */
public enum MessageType {
    /**
     * The only kind of message a controller can request.
     */
    ERROR
}
