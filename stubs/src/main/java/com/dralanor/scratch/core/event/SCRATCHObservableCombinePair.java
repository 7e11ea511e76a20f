// Stand-in for the SCRATCH library's SCRATCHObservableCombinePair (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.event;

import javax.annotation.Nonnull;

/**
 * The latest events of two observables as a pair, once both have one.
 */
public class SCRATCHObservableCombinePair<A, B> extends SCRATCHObservableCombineTuple<SCRATCHObservableCombinePair.PairValue<A, B>> {

    public static final class PairValue<A, B> {
        private final A first;
        private final B second;

        public PairValue(A first, B second) {
            this.first = first;
            this.second = second;
        }

        public A first() {
            return first;
        }

        public B second() {
            return second;
        }
    }

    public SCRATCHObservableCombinePair(SCRATCHObservable<A> first, SCRATCHObservable<B> second) {
        super(true, first, second);
    }

    @Nonnull
    @Override
    @SuppressWarnings("unchecked")
    protected PairValue<A, B> createCombinedResultFromArray(@Nonnull Object[] values) {
        return new PairValue<>((A) values[0], (B) values[1]);
    }
}
