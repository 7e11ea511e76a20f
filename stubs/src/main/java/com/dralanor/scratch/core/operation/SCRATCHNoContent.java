// Stand-in for the SCRATCH library's SCRATCHNoContent (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.operation;

/**
 * The result of an operation that has no content; all instances are equal.
 */
public final class SCRATCHNoContent {
    private static final SCRATCHNoContent SHARED_INSTANCE = new SCRATCHNoContent();

    public SCRATCHNoContent() {
    }

    public static SCRATCHNoContent sharedInstance() {
        return SHARED_INSTANCE;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SCRATCHNoContent;
    }

    @Override
    public int hashCode() {
        return SCRATCHNoContent.class.hashCode();
    }

    @Override
    public String toString() {
        return "SCRATCHNoContent";
    }
}
