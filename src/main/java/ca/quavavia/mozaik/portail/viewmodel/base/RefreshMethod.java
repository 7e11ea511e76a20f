/*
 * Enumerates three refresh methods: full-screen loading, pull-to-refresh and load-more.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

public enum RefreshMethod {
    FULLSCREEN_LOADING,
    PULL_TO_REFRESH,
    LOAD_MORE
}
