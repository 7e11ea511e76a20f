// Stand-in for the coffeeshop library's resource extensions (not obtainable): written from this
// project's callers.
package com.dralanor.coffeeshop.extensions

import android.content.Context
import android.content.res.Resources
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Context.resDimen(@DimenRes id: Int): Float = resources.getDimension(id)

fun View.resDimen(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

fun Context.resColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)
