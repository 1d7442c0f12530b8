/*
 * Wraps a toggle for a settings row. It keeps no state of its own: the value shown is the
 * isChecked passed in, and each flip is reported through onCheckChange.
 */
package com.dalnenia.shkmalls.ui.component.setting

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.ui.base.BaseToggle

/**
 * 开关单元格内容类
 * 封装开关控件的内容，用于在设置项中显示开关
 * 
 * @param isChecked 开关是否被选中
 * @param onCheckChange 开关状态变化回调，参数为新的开关状态
 */
class SettingListSwitchCellContent(
    private val isChecked: Boolean,
    private val onCheckChange: (Boolean) -> Unit,
) {

    /**
     * 渲染开关控件
     * 显示一个开关用于控制设置项的启用/禁用状态
     * 
     * @param rowScope 行作用域
     * @param modifier 修饰符，控制组件样式
     */
    @Composable
    fun CellContent(
        rowScope: RowScope,
        modifier: Modifier,
    ) = with(rowScope) {
        // remember keeps the same interaction source across recompositions, so press and hover
        // state tracked by the toggle is not lost when the row recomposes.
        val interactionSource = remember { MutableInteractionSource() }

        // Height is fixed at 30 dp whatever the row's size.
        BaseToggle(
            modifier = Modifier.height(30.dp),
            checked = isChecked,
            interactionSource = interactionSource,
            onCheckedChange = { onCheckChange(it) }
        )
    }

}
