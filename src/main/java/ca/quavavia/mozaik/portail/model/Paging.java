/*
 * Previous and next references of a paged result; the mapper reads either as possibly null.
 */
package ca.quavavia.mozaik.portail.model;

public interface Paging {

    String previous();

    String next();
}
