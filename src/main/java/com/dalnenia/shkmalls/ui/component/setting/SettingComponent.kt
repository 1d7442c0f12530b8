/*
 * Builds the rows of a settings list and the confirm dialogs used from it. Every row goes through
 * SettingListBaseCell, which lays out a label that takes the free width and a trailing slot. The
 * normal, language, switch and version cells fill that slot through their own content objects,
 * each drawn with the row's RowScope and a Modifier. The four dialogs wrap ConfirmBackDialog with
 * fixed string resources and map its cancel and confirm callbacks onto the caller's lambdas.
 */
package com.dalnenia.shkmalls.ui.component.setting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingLanguageModel
import com.dalnenia.shkmalls.ui.base.ConfirmBackDialog
import com.dalnenia.shkmalls.ui.base.text.Body1Text

/**
 * The whole Row is clickable and runs onClickAction. The label's weight of 1f takes all width the
 * trailing part leaves, so the trailing part sits at the end. onClickPart gets a plain Modifier,
 * not the caller's modifier, so size or padding given to the row never reaches the trailing
 * content.
 */
@Composable
fun SettingListBaseCell(
    modifier: Modifier,
    name: String,
    onClickAction: () -> Unit,
    onClickPart: @Composable (RowScope.(Modifier) -> Unit),
) {
    Row(
        modifier = modifier
            .clickable {
                onClickAction()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Body1Text(
            modifier = Modifier
                .weight(weight = 1f),
            text = name,
        )
        onClickPart(
            Modifier
        )
    }
}

@Composable
fun SettingListNormalCell(
    modifier: Modifier,
    name: String,
    onClickAction: () -> Unit,
) {
    SettingListBaseCell(
        modifier = modifier,
        name = name,
        onClickAction = { onClickAction() }
    ) {
        // this is the RowScope of the base cell and it is the Modifier it hands over; the trailing
        // content is the arrow drawable.
        SettingListNormalCellContent(R.drawable.com_dalnenia_shkmalls_c_icon_arrow).CellContent(this, it)
    }
}

/**
 * The row click is empty, so tapping the label does nothing; picking a language happens only
 * inside the trailing content, which gets the list, the current choice (may be null) and
 * onClickLanguage.
 */
@Composable
fun SettingListLanguageCell(
    modifier: Modifier,
    name: String,
    onClickLanguage: (SettingLanguageModel) -> Unit,
    itemList: List<SettingLanguageModel>,
    selectedItem: SettingLanguageModel?,
) {
    // Resources are read from the composition's current context and passed into the content
    // object.
    val resources = LocalContext.current.resources
    SettingListBaseCell(
        modifier = modifier,
        name = name,
        onClickAction = {

        },
        onClickPart = {
            SettingListLanguageCellContent(itemList, selectedItem, resources, onClickLanguage).CellContent(this, it)
        }
    )
}


/**
 * The row click is empty; the new value reaches onClickSwitch only from the trailing switch
 * content, drawn from isChecked.
 */
@Composable
fun SettingListSwitchCell(
    modifier: Modifier,
    name: String,
    onClickSwitch: (Boolean) -> Unit,
    isChecked: Boolean,
) {
    SettingListBaseCell(
        modifier = modifier,
        name = name,
        onClickAction = {

        },
        onClickPart = {
            SettingListSwitchCellContent(isChecked, onClickSwitch).CellContent(this, it)
        }
    )
}

/**
 * Unlike the language and switch cells, a tap on this row is forwarded to onClickAction; the
 * trailing part shows the version text.
 */
@Composable
fun SettingListVersionCell(
    modifier: Modifier,
    name: String,
    onClickAction: () -> Unit,
    version: String,
) {
    SettingListBaseCell(
        modifier = modifier,
        name = name,
        onClickAction = { onClickAction() },
        onClickPart = {
            SettingListVersionCellContent(version).CellContent(this, it)
        }
    )
}

/**
 * Cancel calls onClickNo and confirm calls onClickYes; dismissing the dialog runs an empty lambda,
 * so neither callback fires.
 */
@Composable
fun EnableBiometricAuthenticationAlertDialog(
    onClickYes: () -> Unit,
    onClickNo: () -> Unit,
) {

    ConfirmBackDialog(
        title = stringResource(id = R.string.comm_authentication_setup_action),
        cancelTitleRes = R.string.notifications_android_doNotAllow,
        confirmTitleRes = R.string.notifications_android_goToSetting,
        onCancel = { onClickNo() },
        onConfirmClick = { onClickYes() },
        onDismiss = {}
    )
}

@Composable
fun EnableNotificationAlertDialog(
    onClickNotAllow: () -> Unit,
    onClickGoToSetting: () -> Unit,
) {

    ConfirmBackDialog(
        title = stringResource(id = R.string.androidPush_enableReceiveNoti),
        cancelTitleRes = R.string.notifications_android_doNotAllow,
        confirmTitleRes = R.string.comm_goToSetting,
        onCancel = { onClickNotAllow() },
        onConfirmClick = { onClickGoToSetting() },
        onDismiss = {}
    )
}

/**
 * Dismissing outside the buttons does nothing here, so only the back or confirm button reports a
 * choice.
 */
@Composable
fun LogoutConfirmationAlertDialog(
    onClickConfirm: () -> Unit,
    onClickBack: () -> Unit,
) {

    ConfirmBackDialog(
        title = stringResource(id = R.string.comm_logout_comment),
        cancelTitleRes = R.string.comm_back,
        confirmTitleRes = R.string.comm_confirm,
        onCancel = { onClickBack() },
        onConfirmClick = { onClickConfirm() },
        onDismiss = {}
    )
}

/**
 * Here dismissing also calls onClickBack, so closing the dialog any other way counts the same as
 * pressing back.
 */
@Composable
fun SettingConfirmDialog(
    onClickConfirm: () -> Unit,
    onClickBack: () -> Unit,
) {

    ConfirmBackDialog(
        title = stringResource(id = R.string.setting_bio_authentication_disable_confirm),
        cancelTitleRes = R.string.comm_back,
        confirmTitleRes = R.string.comm_confirm,
        onCancel = { onClickBack() },
        onConfirmClick = { onClickConfirm() },
        onDismiss = { onClickBack() }
    )
}
