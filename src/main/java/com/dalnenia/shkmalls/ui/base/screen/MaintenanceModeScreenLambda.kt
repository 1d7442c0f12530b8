/*
 * Holds a composable lambda that shows MaintenanceModeScreen filling the whole screen, with a 520
 * maintenance error and English as the language.
 */
package com.dalnenia.shkmalls.ui.base.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.errors.MaintenanceError

internal val maintenanceModeScreenLambda: @Composable () -> Unit = {
    MaintenanceModeScreen(
        modifier = Modifier.fillMaxSize(),
        MaintenanceError.ErrorStatus520(
            stringResource(R.string.all_maintenance_from),
            stringResource(R.string.all_maintenance_to),
            mMessage = "如阁下现需办理：<ul><li>登记The Point积分手续；</li><li>换领免费泊车 / 免触式泊车相关问题；</li><li>EV特快充电查询；</li></ul>请於商场礼宾柜檯／顾客服务中心开放时间内寻找协助"
        ),
        language = Language.EN
    )
}
