// Stand-in for the SCRATCH view-model Android library's view extensions (not obtainable): written
// from this project's callers.
package com.dralanor.scratch.viewmodel.android.extensions

import android.view.View

import com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid

/**
 * GONE when isHidden is true, VISIBLE otherwise (null included).
 */
fun View.setIsHidden(isHidden: Boolean?) {
    BindingAdapterPropertyAndroid.bindVisibility(this, isHidden == true)
}
