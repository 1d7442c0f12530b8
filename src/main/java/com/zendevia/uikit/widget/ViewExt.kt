/*
 * Offers a RecyclerView scroll-state hook and helpers for the start drawable of a TextView.
 * setDrawableStart reads the four current relative drawables, overwrites the start slot and writes
 * all four back. The write goes through applyCompoundDrawables, which sizes each drawable to its
 * intrinsic bounds, so top, end and bottom are kept.
 */
@file:JvmName("ViewExtKt")

package com.zendevia.uikit.widget

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * These are indices into the relative compound drawable array: start, top, end, bottom.
 */
@Suppress("SpellCheckingInspection")
private const val DRAWABLE_POSITION_0 = 0

@Suppress("SpellCheckingInspection")
private const val DRAWABLE_POSITION_1 = 1

@Suppress("SpellCheckingInspection")
private const val DRAWABLE_POSITION_2 = 2

@Suppress("SpellCheckingInspection")
private const val DRAWABLE_POSITION_3 = 3

@Suppress("SpellCheckingInspection")
private const val DRAWABLE_MAX_SIZE = 4

fun RecyclerView.doOnScrollStateChanged(action: (RecyclerView, Int) -> Unit): RecyclerView.OnScrollListener {
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            action.invoke(recyclerView, newState)
        }
    }
    // The returned listener is already registered. Pass it to removeOnScrollListener to stop the
    // callbacks.
    addOnScrollListener(listener)
    return listener
}

fun TextView.setDrawableStart(@DrawableRes id: Int) {
    setDrawableStart(ContextCompat.getDrawable(context, id))
}

fun TextView.setDrawableStart(start: Drawable?) {
    val drawables = compoundDrawablesRelative.also {
        it[DRAWABLE_POSITION_0] = start
    }
    applyCompoundDrawables(drawables)
}

@Suppress("SpellCheckingInspection")
fun TextView.applyCompoundDrawables(drawables: Array<Drawable?>) {
    // Any other length throws, because the four slots map one-to-one onto the setter's parameters.
    if (drawables.size != DRAWABLE_MAX_SIZE) {
        throw IllegalArgumentException("drawables size must be $DRAWABLE_MAX_SIZE")
    }
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        drawables[DRAWABLE_POSITION_0], drawables[DRAWABLE_POSITION_1], drawables[DRAWABLE_POSITION_2], drawables[DRAWABLE_POSITION_3],
    )
}
