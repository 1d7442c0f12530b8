/*
 * Shows a single icon from a drawable resource as the content of a plain settings row. It adds no
 * click handling of its own.
 */
package com.dalnenia.shkmalls.ui.component.setting

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * 普通单元格内容类
 * 封装普通列表项的内容，显示一个图标
 * 
 * @param iconRes 图标资源ID
 */
class SettingListNormalCellContent(
    private val iconRes: Int,
) {

    /**
     * 渲染普通列表项内容
     * 显示传入的图标
     * 
     * @param rowScope 行作用域
     * @param modifier 修饰符，控制组件样式
     */
    @Composable
    fun CellContent(
        rowScope: RowScope,
        modifier: Modifier,
    ) = with(rowScope) {
        // iconRes must name a drawable that painterResource can load.
        Image(
            painter = painterResource(iconRes),
            contentDescription = "open_button",
        )
    }

}
