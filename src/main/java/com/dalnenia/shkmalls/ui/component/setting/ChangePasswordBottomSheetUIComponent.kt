/*
 * Draws the top of the change-password sheet: a full-width row whose only visible child is an exit
 * icon pushed to the trailing edge, with the localized title and subtitle stacked beneath it. The
 * exit tap is forwarded unchanged to the caller, so closing the sheet is handled outside this
 * composable.
 */
package com.dalnenia.shkmalls.ui.component.setting

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.H2Text
import theme.appGap
import theme.appMargin
import theme.appSpacing

/**
 * 修改密码底部弹窗头部组件
 * 显示修改密码弹窗的标题和退出按钮
 * 
 * @param modifier 修饰符，控制组件样式
 * @param onClickExitAction 退出按钮点击动作
 */
@Composable
fun ChangePasswordBottomSheetHeader(
    modifier: Modifier,
    onClickExitAction: () -> Unit
) {
    Column (modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        //Right Section
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Taking all spare width with weight 1 pushes the exit icon to the row's end. Without
            // it, the Start arrangement would leave the icon at the left.
            Spacer(modifier = Modifier.weight(1f))
            // Padding comes before clickable in the modifier chain, so the tap area covers only
            // the icon itself and not the vertical margin around it.
            Image(painter = painterResource(R.drawable.svg_exit),
                contentDescription = "exit_button",
                modifier = Modifier
                    .padding(vertical = appMargin)
                    .clickable(onClick = { onClickExitAction() })
            )
        }

        // appSpacing separates the exit row from the title, and the appGap spacer below sets the
        // distance between title and subtitle.
        Spacer(modifier = Modifier.size(size = appSpacing))
        H2Text(text = stringResource(id = R.string.change_password))
        Spacer(modifier = Modifier.size(size = appGap))
        Body1Text(text = stringResource(id = R.string.change_password_sub_title))
    }
}
