/*
 * Toggles the light appearance of the status and navigation bars. On API 30 and up, both setters
 * pass the same flag to the insets controller as the appearance and as the mask, so only that one
 * bit changes. On older levels they set or clear the matching bit in the decor view's
 * systemUiVisibility and keep the rest. updateStatusBar instead replaces the whole value with the
 * stable and fullscreen layout flags, adding the light status bar flag when asked.
 */
package com.dralanor.coffeeshop.extensions

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController

fun Window.updateStatusBar(light: Boolean) {
    val flags = if (light) View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    if (decorView.systemUiVisibility != flags) {
        // This overwrites every bit, so a light navigation bar set earlier through
        // systemUiVisibility is cleared.
        decorView.systemUiVisibility = flags
    }
}

fun Window.setLightNavigationBar(isLight: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        insetsController?.setSystemBarsAppearance(
            when (isLight) {
                true -> WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                false -> 0
            },
            WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        )
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        if (isLight) {
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else {
            // AND with the inverted flag clears only this bit.
            decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
    }
}

fun Window.setLightStatusBar(isLight: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        insetsController?.setSystemBarsAppearance(
            when (isLight) {
                true -> WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                false -> 0
            },
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        )
    } else {
        if (isLight) {
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
