// Stand-in for tunjid's androidx core fragmentArgs delegate (not served): written from this
// project's callers.
package com.tunjid.androidx.core.delegates

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property stored in the fragment's arguments under the property's name, so it survives
 * recreation.
 */
fun <T> Fragment.fragmentArgs(): ReadWriteProperty<Fragment, T> = object : ReadWriteProperty<Fragment, T> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val arguments = thisRef.arguments
        check(arguments != null && arguments.containsKey(property.name)) { "No fragment argument ${property.name}" }
        return arguments.get(property.name) as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        arguments.putAll(bundleOf(property.name to value))
    }
}
