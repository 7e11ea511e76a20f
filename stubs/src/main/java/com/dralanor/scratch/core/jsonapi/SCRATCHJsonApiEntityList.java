// Stand-in for the SCRATCH library's SCRATCHJsonApiEntityList (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.jsonapi;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;

import java.util.ArrayList;

import javax.annotation.Nullable;

/**
 * The entities of a JSON API document with its "meta" node and pagination links.
 */
public class SCRATCHJsonApiEntityList<T> extends ArrayList<T> {
    @Nullable
    private SCRATCHJsonNode meta;
    @Nullable
    private String firstLink;
    @Nullable
    private String previousLink;
    @Nullable
    private String nextLink;
    @Nullable
    private String lastLink;

    @Nullable
    public SCRATCHJsonNode getMeta() {
        return meta;
    }

    public void setMeta(@Nullable SCRATCHJsonNode meta) {
        this.meta = meta;
    }

    @Nullable
    public String getFirstLink() {
        return firstLink;
    }

    public void setFirstLink(@Nullable String firstLink) {
        this.firstLink = firstLink;
    }

    @Nullable
    public String getPreviousLink() {
        return previousLink;
    }

    public void setPreviousLink(@Nullable String previousLink) {
        this.previousLink = previousLink;
    }

    @Nullable
    public String getNextLink() {
        return nextLink;
    }

    public void setNextLink(@Nullable String nextLink) {
        this.nextLink = nextLink;
    }

    @Nullable
    public String getLastLink() {
        return lastLink;
    }

    public void setLastLink(@Nullable String lastLink) {
        this.lastLink = lastLink;
    }
}
