/*
 * Paged response shape: an item count plus a non-null Paging with previous and next.
 */
package ca.quavavia.mozaik.portail.model;

import javax.annotation.Nonnull;

public interface PaginationResponse {

    int count();

    @Nonnull
    public Paging paging();
}
