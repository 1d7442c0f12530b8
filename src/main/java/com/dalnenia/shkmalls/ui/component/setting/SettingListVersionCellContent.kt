/*
 * Shows the given version string unchanged in Body2 text, colored with AppColors.Background; no
 * formatting or lookup is done here.
 */
package com.dalnenia.shkmalls.ui.component.setting

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import app.theme.AppColors

/**
 * 版本信息单元格内容类
 * 封装应用版本信息的显示内容
 * 
 * @param version 要显示的版本号字符串
 */
class SettingListVersionCellContent(
    private val version: String,
) {

    /**
     * 渲染版本信息单元格内容
     * 显示应用的版本号信息
     * 
     * @param rowScope 行作用域
     * @param modifier 修饰符，控制组件样式
     */
    @Composable
    fun CellContent(
        rowScope: RowScope,
        modifier: Modifier,
    ) = with(rowScope) {
        // The text is passed straight through, so the caller supplies any prefix or formatting.
        Body2Text(
            text = version,
            color = AppColors.Background
        )
    }

}
