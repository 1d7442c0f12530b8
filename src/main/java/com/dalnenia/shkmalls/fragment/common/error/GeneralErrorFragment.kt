/*
 * Shows a confirmation alert for the error held in the errors state, inside a dialog fragment that
 * covers the screen and absorbs clicks. The error's type picks the title and message, and for
 * campaign deep-link errors the campaign status picks the message. Pressing OK dismisses the
 * fragment, and onDismiss then runs the optional dismissCallback. show2 only passes the host
 * activity's fragment manager to dismissPendingDialog.
 */
package com.dalnenia.shkmalls.fragment.common.error

import android.content.DialogInterface
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import campaign.CampaignStatus
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.DeepLinkError
import com.dalnenia.shkmalls.extensions.Errors
import com.dalnenia.shkmalls.fragment.common.BaseDialogFragment
import com.dalnenia.shkmalls.ui.base.CommonConfirmAlertDialog

class GeneralErrorFragment : BaseDialogFragment() {
    val errors = mutableStateOf<Errors?>(null)
    /**
     * Set by the caller and invoked from onDismiss after the base handling, so it runs on every
     * dismissal.
     */
    var dismissCallback: (() -> Unit)? = null

    @Composable
    override fun ContentView() {
        Box(modifier = Modifier.fillMaxSize().clickable {}) {
            // A null or unmatched error renders only the empty click-absorbing box.
            when (errors.value) {
                is Errors.General -> {
                    CommonConfirmAlertDialog(
                        title = stringResource(R.string.general_error_title),
                        message = stringResource(R.string.general_error_content),
                        okTitle = stringResource(R.string.general_button_ok),
                        onDismiss = { dismiss() }
                    )
                }
                is Errors.Network -> {
                    CommonConfirmAlertDialog(
                        title = stringResource(R.string.network_disconnected_dialog_title),
                        message = stringResource(R.string.network_disconnected_dialog),
                        okTitle = stringResource(R.string.general_button_ok),
                        onDismiss = { dismiss() }
                    )
                }
                is DeepLinkError.DeeplinkIdEmpty -> {
                    // An empty deep-link ID reuses the general error wording.
                    CommonConfirmAlertDialog(
                        title = stringResource(R.string.general_error_title),
                        message = stringResource(R.string.general_error_content),
                        okTitle = stringResource(R.string.general_button_ok),
                        onDismiss = { dismiss() }
                    )
                }
                is DeepLinkError.CampaignException -> {
                    // 根据 Campaign 状态获取消息
                    val resId = when ((errors.value as DeepLinkError.CampaignException).status) {
                        // Because it is used as an expression, this when must cover every status
                        // plus null, so a new CampaignStatus value needs its own branch. For
                        // example, NotStartedYet shows the export message, while Disable and null
                        // both fall back to the general content.
                        CampaignStatus.NotEligible -> R.string.deeplink_campaign_failure_message
                        CampaignStatus.NotStartedYet -> R.string.deeplink_campaign_export_message
                        CampaignStatus.Disable -> R.string.general_error_content
                        null -> R.string.general_error_content
                    }

                    CommonConfirmAlertDialog(
                        title = stringResource(R.string.general_error_title),
                        message = stringResource(resId),
                        okTitle = stringResource(R.string.general_button_ok),
                        onDismiss = { dismiss() }
                    )
                }
                else -> {}
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    fun show2() {
        activity?.run {
            // Does nothing when the fragment isn't attached to an activity.
            supportFragmentManager?.let { dismissPendingDialog(it) }
        }
    }

    override fun getTutorialTag(): String {
        return "deep_link"
    }
}
