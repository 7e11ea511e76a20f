package com.dralanor.scratch.viewmodel.android

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.dralanor.scratch.viewmodel.ImageResource

open class AndroidImageResourceMapper(private val resourceMap: Map<ImageResource, Int>) {
    /**
     * A null or unmapped resource gives null.
     */
    open fun getDrawableResourceId(imageResource: ImageResource?): Int? {
        return resourceMap[imageResource]
    }

    open fun getDrawableResource(context: Context, imageResource: ImageResource?): Drawable? {
        // A vector load is tried first; if it returns null the same id is loaded through
        // AppCompatResources.
        return getDrawableResourceId(imageResource)?.let { drawableResourceId ->
            getVectorDrawableCompat(context, drawableResourceId) ?: AppCompatResources.getDrawable(context, drawableResourceId)
        }
    }

    private fun getVectorDrawableCompat(context: Context, resourceId: Int): VectorDrawableCompat? {
        // A missing resource makes the vector attempt return null so the regular load runs next.
        return try {
            // VectorDrawableCompat.create already checks if the drawable is a vector drawable, no need to call anything
            // before using it.
            VectorDrawableCompat.create(context.resources, resourceId, context.theme)
        } catch (e: Resources.NotFoundException) {
            // Do nothing, the resource is probably a png image, or else we don't know, we will try to load it as a
            // regular resource.
            null
        }
    }
}
