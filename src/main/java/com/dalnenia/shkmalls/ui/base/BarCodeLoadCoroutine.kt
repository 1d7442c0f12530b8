package com.dalnenia.shkmalls.ui.base

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class BarCodeLoadCoroutine(
    private val state: MutableState<Bitmap?>,
    private val content: String,
    private val width: Int,
    private val height: Int,
    private val margin: Int,
) {
    fun CoroutineScope.load() {
        // A stored bitmap means no new encode, so repeated calls are cheap. Otherwise encoding
        // runs on Dispatchers.IO.
        if (getBarCodeBitmap(state) != null) {
            return
        }
        launch(Dispatchers.IO) { BarCodeRenderCoroutine(content, width, height, margin, state).render() }
    }
}

/** The bar code that a state holds; null until it is rendered. */
internal fun getBarCodeBitmap(state: MutableState<Bitmap?>): Bitmap? = state.value

internal fun setBarCodeBitmap(state: MutableState<Bitmap?>, bitmap: Bitmap) {
    state.value = bitmap
}

/**
 * BarCodeImage's effect: renders content as a Code 128 bar code on Dispatchers.IO and hands it to
 * setBitmap, unless bitmap (the one already shown) is set, so the effect that the new bitmap
 * restarts renders nothing again.
 */
suspend fun loadBarCode(bitmap: Bitmap?, setBitmap: (Bitmap?) -> Unit, content: String, width: Int, height: Int, margin: Int) {
    val state = mutableStateOf(bitmap)
    coroutineScope { with(BarCodeLoadCoroutine(state, content, width, height, margin)) { load() } }
    if (state.value !== bitmap) setBitmap(state.value)
}
