/*
 * Turns a group of promises into one promise of a list of their values. The list overload copies
 * into a raw array and delegates. The varargs overload combines the promises in a tuple and wraps
 * its first() with SCRATCHPromise.fromSingle.
 */
package ca.quavavia.mozaik.portail.viewmodel.utilities;

import com.dralanor.scratch.core.event.SCRATCHObservableCombineTuple;
import com.dralanor.scratch.core.event.SCRATCHPromise;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

public class SCRATCHPromiseUtilities {
    public static <T> SCRATCHPromise<List<T>> promiseWhenAll(List<SCRATCHPromise<T>> scratchPromises) {
        SCRATCHPromise[] scratchPromisesArray = new SCRATCHPromise[scratchPromises.size()];
        scratchPromises.toArray(scratchPromisesArray);
        return promiseWhenAll(scratchPromisesArray);
    }

    @SuppressWarnings("SingleStatementInBlock")
    public static <T> SCRATCHPromise<List<T>> promiseWhenAll(SCRATCHPromise... scratchPromises)
    {
         return SCRATCHPromise.fromSingle(new SCRATCHObservableCombineTuple<List<T>>(true, scratchPromises) {
            @Nonnull
            @Override
            protected List<T> createCombinedResultFromArray(@Nonnull Object[] values) {

                // The cast to T is unchecked, so a wrong element type surfaces only where the list
                // is read.
                return Arrays.stream(values)
                        .map(value -> (T) value)
                        .collect(Collectors.toList());
            }
        }.first());
    }

}
