package ca.quavavia.mozaik.portail.model.auth;

/**
 * Three login states; UNAUTHENTICATED_PENDING sits between the other two while a sign-in is in
 * progress.
 */
public enum AuthenticationState {
    /**
     * User has been authenticated and awaits nothing from him
     */
    AUTHENTICATED,

    /**
     * User is waiting to be authenticated.
     */
    UNAUTHENTICATED_PENDING,

    /**
     * User is not authenticated and is not attempting to be.
     */
    UNAUTHENTICATED
}
