/*
 * Renders a language cell with fixed sample data for previews: the given items, English
 * preselected, a no-op selection handler and a hard-coded label. Taps are discarded, so the
 * selection passed in never changes.
 */
package com.dalnenia.shkmalls.ui.component.setting

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingLanguageModel
import theme.appMargin

/**
 * 语言列表项预览内容类
 * 用于在开发时预览语言选择器的UI效果
 * 
 * @param items 可选语言列表
 */
class SettingListLanguageCellPreviewContent(
    private val items: List<SettingLanguageModel>,
) {

    /**
     * 渲染语言列表项预览内容
     * 创建语言列表项组件用于UI预览
     */
    @Composable
    fun PreviewContent() {
        val selectedItem = SettingLanguageModel(Language.EN, true)
        val modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = appMargin)
        // remember keeps one handler instance across recompositions instead of allocating a new
        // object each time.
        val onItemSelectedAction = remember { NoOpItemSelectedAction() }

        SettingListLanguageCell(
            modifier = modifier,
            name = "Language",
            onClickLanguage = onItemSelectedAction,
            itemList = items,
            selectedItem = selectedItem
        )
    }

}
