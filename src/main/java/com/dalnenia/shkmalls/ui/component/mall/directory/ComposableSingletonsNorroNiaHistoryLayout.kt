/*
 * Holds one fixed composable lambda that stacks a single search history chip above a flow row of
 * sample history strings, with every callback left empty.
 */
package com.dalnenia.shkmalls.ui.component.mall.directory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal val NorroNiaHistoryLayoutLambda: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SearchHistoryChip(
            modifier = Modifier,
            result = "abcd",
            onItemSelect = {},
        )
        // The list mixes short, very long and repeated strings, so the flow row has to wrap lines
        // and place duplicate entries beside each other.
        SearchHistoryFlowRow(
            handleAction = {},
            modifier = Modifier
                .fillMaxWidth(),
            data = listOf("abdbc","ehuidebwhfvewhjuvcdhjkv","dedede", "ee", "ehuidebwhfvewhjuvcdhjkvehuidebwhfvewhjuvcdhjkv", "dedede", "ee"),
            onItemSelect = {},
        )
    }
}
