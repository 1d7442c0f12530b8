package com.dalnenia.shkmalls.ui.base

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
