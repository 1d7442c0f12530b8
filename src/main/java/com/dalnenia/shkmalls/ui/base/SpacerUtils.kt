package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Helpers that emit a square Spacer of the given size on the given modifier. SpacerUtils.java is
 * the decompiled form of these, with the Composer explicit.
 */
object SpacerUtils {
    @Composable
    fun addSpacer(height: Int, modifier: Modifier = Modifier) = Spacer(modifier.size(height.dp))

    @Composable
    fun addSpacer(size: Dp, modifier: Modifier = Modifier) = Spacer(modifier.size(size))

    @Composable
    fun addSpacerTraced(size: Dp, modifier: Modifier = Modifier) = Spacer(modifier.size(size))

    @Composable
    fun addSpacerReplaceGroup(modifier: Modifier, size: Dp) = Spacer(modifier.size(size))

    @Composable
    fun VerticalSpacer(modifier: Modifier, height: Int) = Spacer(modifier.height(height.dp))
}
