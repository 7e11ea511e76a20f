// Stand-in for the coffeeshop library's multiLet (not obtainable): written from this project's
// callers.
package com.dralanor.coffeeshop.extensions

inline fun <A : Any, B : Any, R> A?.multiLet(other: B?, block: (A, B) -> R): R? =
    if (this != null && other != null) block(this, other) else null
