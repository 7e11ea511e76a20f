/*
 * Combines several observables of SCRATCHStateData into one SCRATCHObservableCombineTuple whose
 * result is a list of the state data values. The list overload copies into an array and delegates
 * to the varargs overload. Both varargs variants build an anonymous tuple that casts each combined
 * value back to SCRATCHStateData.
 */
package ca.quavavia.mozaik.portail.viewmodel.utilities;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableCombineTuple;
import com.dralanor.scratch.core.event.SCRATCHStateData;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

public class SCRATCHObservableUtilities {
    private SCRATCHObservableUtilities() {
    }

    public static class SCRATCHStateDataUtil {
        private SCRATCHStateDataUtil(){
        }

        public static <T> SCRATCHObservableCombineTuple<List<SCRATCHStateData<T>>> combine(List<SCRATCHObservable<SCRATCHStateData<T>>> observables) {
            // Java cannot create generic arrays, so a raw array sized exactly to the list is
            // filled by toArray.
            SCRATCHObservable[] observablesArray = new SCRATCHObservable[observables.size()];
            observables.toArray(observablesArray);
            return combine(observablesArray);
        }

        @SafeVarargs
        public static <T> SCRATCHObservableCombineTuple<List<SCRATCHStateData<T>>> combine(SCRATCHObservable<SCRATCHStateData<T>>... observables) {
            // Each raw combined value is cast unchecked to SCRATCHStateData<T>, and the list keeps
            // the array's order.
            return new SCRATCHObservableCombineTuple<List<SCRATCHStateData<T>>>(true, observables) {
                @Nonnull
                @Override
                protected List<SCRATCHStateData<T>> createCombinedResultFromArray(@Nonnull Object[] values) {
                    //noinspection unchecked
                    return Arrays.stream(values)
                            .map(value -> (SCRATCHStateData<T>) value)
                            .collect(Collectors.toList());
                }
            };
        }

        /**
         * Handles observables with differing payload types; results come back as raw
         * SCRATCHStateData through Class.cast, so a value that is not state data fails with
         * ClassCastException.
         */
        @SafeVarargs
        public static SCRATCHObservableCombineTuple<List<SCRATCHStateData>> combineWhenUnrelated(SCRATCHObservable<? extends SCRATCHStateData<?>>... observables) {
            return new SCRATCHObservableCombineTuple<List<SCRATCHStateData>>(true, observables) {
                @Nonnull
                @Override
                protected List<SCRATCHStateData> createCombinedResultFromArray(@Nonnull Object[] values) {
                    return Arrays.stream(values)
                            .map(SCRATCHStateData.class::cast)
                            .collect(Collectors.toList());
                }
            };
        }
    }
}
