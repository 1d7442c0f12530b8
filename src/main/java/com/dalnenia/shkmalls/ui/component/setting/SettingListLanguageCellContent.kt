/*
 * Turns a list of language models into display labels and shows them in a segmented control, then
 * reports taps back to the caller as language models. Labels are rebuilt from resources on every
 * composition, so the shown text follows whatever resources the owner passes in.
 */
package com.dalnenia.shkmalls.ui.component.setting

import android.content.res.Resources
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.model.labelOf
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingLanguageModel
import com.dalnenia.shkmalls.ui.component.iam.SegmentedControl

/**
 * 语言单元格内容类
 * 封装语言选择器的UI内容
 * 
 * @param items 可选语言列表
 * @param selectedItem 当前选中的语言
 * @param resources Android资源对象，用于生成显示标签
 * @param onItemSelected 语言选择回调
 */
class SettingListLanguageCellContent(
    private val items: List<SettingLanguageModel>,
    private val selectedItem: SettingLanguageModel?,
    private val resources: Resources?,
    private val onItemSelected: (SettingLanguageModel) -> Unit,
) {

    /**
     * 渲染语言选择器单元格内容
     * 使用分段控制器显示可选语言
     * 
     * @param rowScope 行作用域
     * @param modifier 修饰符，控制组件样式
     */
    @Composable
    fun CellContent(
        rowScope: RowScope,
        modifier: Modifier,
    ) = with(rowScope) {
        // 将语言对象转换为显示标签列表
        val newItems = items.map { it.labelOf(resources!!) }
        // 获取当前选中项的显示标签
        val selectedString = selectedItem?.labelOf(resources!!)

        // weight is only reachable inside the RowScope opened by with, so the control takes the
        // row's leftover width. A null selectedItem gives a null selectedString, which is passed
        // straight to the control.
        SegmentedControl(
            modifier = modifier.weight(1f),
            titleList = newItems,
            onItemSelection = { onItemSelected(it.value) },
            selectedItem = selectedString
        )
    }
}
