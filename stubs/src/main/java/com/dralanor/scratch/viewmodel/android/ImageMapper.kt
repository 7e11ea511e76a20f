// Stand-in for the SCRATCH view-model Android library's image mapper holder (not obtainable):
// written from this project's callers.
package com.dralanor.scratch.viewmodel.android

@Volatile
private var currentImageMapper: AndroidImageResourceMapper? = null

/**
 * The mapper the binding adapters use to turn an ImageResource into a drawable; null until
 * setImageMapper is called.
 */
val imageMapper: AndroidImageResourceMapper?
    get() = currentImageMapper

fun setImageMapper(mapper: AndroidImageResourceMapper) {
    currentImageMapper = mapper
}
