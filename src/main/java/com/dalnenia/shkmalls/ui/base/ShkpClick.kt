package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember

/** onClick behind ShkpClickAction: taps within 500 ms of the last accepted one are dropped. */
@Composable
fun shkpClick(onClick: () -> Unit): () -> Unit {
    val lastClick = remember { mutableLongStateOf(0L) }
    return ShkpClickAction(500, lastClick, onClick)
}
