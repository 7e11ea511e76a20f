/*
 * Marker type for loading indicator components; it adds no members to ComponentViewModel.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;

public interface LoadingIndicatorViewModel extends ComponentViewModel {
}
