/*
 * Sets a DebouncedClickListener on the view whose onSingleClick calls the given callback with the
 * clicked view.
 */
package com.zendevia.utility

import android.view.View
import com.zendevia.utility.internal.DebouncedClickListener

fun View.setOnSingleClick(doClick: (View) -> Unit) {
    setOnClickListener(object : DebouncedClickListener() {
        override fun onSingleClick(view: View) {
            doClick(view)
        }
    })
}
