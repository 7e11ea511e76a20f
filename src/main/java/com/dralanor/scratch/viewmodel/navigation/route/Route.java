/*
 * Identifies a kind of destination by the view-model class it maps to.
 */
package com.dralanor.scratch.viewmodel.navigation.route;

import com.dralanor.scratch.viewmodel.ViewModel;

public interface Route {

    Class<? extends ViewModel> viewModelClass();
}
