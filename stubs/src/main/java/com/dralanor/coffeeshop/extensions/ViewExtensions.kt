// Stand-in for the coffeeshop library's view extensions (not obtainable): written from this
// project's callers.
package com.dralanor.coffeeshop.extensions

import android.view.View

fun View.setHeight(height: Int) {
    val params = layoutParams ?: return
    params.height = height
    layoutParams = params
}
