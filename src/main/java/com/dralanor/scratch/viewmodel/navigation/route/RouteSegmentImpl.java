/*
 * Mutable route segment filled in through its nested Builder, which writes straight into a single
 * instance's fields. routeSegment and routeSegmentBuilder are shortcuts that set the route first.
 */
package com.dralanor.scratch.viewmodel.navigation.route;

import java.util.HashMap;
import java.util.Map;

public class RouteSegmentImpl implements RouteSegment {

    private Route type;
    private Map<String, Object> params = new HashMap<>();
    private boolean modal;

    @Override
    public Route type() {
        return type;
    }

    @Override
    public Map<String, Object> params() {
        return params;
    }

    @Override
    public boolean modal() {
        return modal;
    }

    public static RouteSegment routeSegment(final Route route) {
        return routeSegmentBuilder(route).build();
    }

    public static Builder routeSegmentBuilder(final Route route) {
        return new Builder().route(route);
    }

    public static class Builder {
        protected RouteSegmentImpl instance = new RouteSegmentImpl();

        public Builder route(final Route type) {
            instance.type = type;
            return this;
        }

        /**
         * The Boolean is unboxed on assignment, so passing null throws a NullPointerException.
         */
        public Builder modal(final Boolean modal) {
            instance.modal = modal;
            return this;
        }

        /**
         * A repeated name overwrites the earlier value.
         */
        public Builder param(final String name, final Object value) {
            instance.params.put(name, value);
            return this;
        }

        /**
         * Returns the same instance each time, so anything added through the builder after build
         * also changes segments already built.
         */
        public RouteSegmentImpl build() {
            return instance;
        }
    }
}
