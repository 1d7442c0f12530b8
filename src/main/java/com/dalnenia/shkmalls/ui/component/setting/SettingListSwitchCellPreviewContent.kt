/*
 * Drives a switch cell preview from a MutableState owned by the caller. Each toggle is written
 * back into that state, so the preview behaves like a live switch.
 */
package com.dalnenia.shkmalls.ui.component.setting

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import theme.appMargin

/**
 * 开关列表项预览内容类
 * 用于在开发时预览开关设置项的UI效果
 * 
 * @param isChecked 开关状态
 */
class SettingListSwitchCellPreviewContent(
    private val isChecked: MutableState<Boolean>,
) {

    /**
     * 渲染开关列表项预览内容
     * 创建开关设置项组件用于UI预览
     */
    @Composable
    fun PreviewContent() {
        // Reading value during composition subscribes this function to the state. Each write in
        // onCheckChange then recomposes it with the new value.
        val checked = isChecked.value
        val modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = appMargin)

        SettingListSwitchCell(
            modifier = modifier,
            title = "Allow notification",
            onCheckChange = {
                isChecked.value = it
            },
            isChecked = checked
        )
    }

}
