/*
 * Shows an app update prompt chosen by versionState, and draws nothing while that state is null. A
 * forced update gets a one-button alert, and an optional update gets a confirm-or-later dialog.
 * Every button is wired through VersionUpdateAction, whose kind number picks which of this
 * fragment's hooks runs.
 */
package com.dalnenia.shkmalls.fragment.common

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.ForceUpdateAction
import com.dalnenia.shkmalls.HomeActivityAction
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.ForceUpdateType
import com.dalnenia.shkmalls.ui.base.CommonConfirmAlertDialog
import com.dalnenia.shkmalls.ui.base.ConfirmBackDialog

class VersionUpdateFragment : BaseDialogFragment() {
    var forceUpdateAction: ForceUpdateAction? = null
    var dismissAction: (() -> Unit)? = null

    var optionalUpdateAction: ForceUpdateAction? = null


    /**
     * Set this from outside to show or change the prompt. ContentView reads .value, so the dialog
     * recomposes on each change.
     */
    val versionState = mutableStateOf<ForceUpdateType?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps cannot close the prompt, so a forced update cannot be
        // skipped that way.
        isCancelable = false
    }

    override fun getTutorialTag(): String {
        return "tag_version_update"
    }

  
    @Composable
    override fun ContentView() {
        versionState.value?.let {
            when (it) {
                is ForceUpdateType.ForceUpdate -> {
                    CommonConfirmAlertDialog(
                        title = stringResource(id = R.string.app_update_title_great),
                        message = stringResource(id = R.string.app_update_info),
                        okTitle = stringResource(id = R.string.app_update_now),
                        onDismiss = VersionUpdateAction(this, 0)
                    )
                }
                // No dialog is drawn for this state.
                ForceUpdateType.MatchTargetUpdateVersion -> {

                }
                is ForceUpdateType.Optional -> {
                    ConfirmBackDialog(
                        title = stringResource(id = R.string.app_update_title_notice),
                        message = stringResource(id = R.string.app_update_info_later),
                        confirmTitleRes = R.string.app_update_optional_now,
                        cancelTitleRes = R.string.app_update_later,
                        onCancel = VersionUpdateAction(this, 1),
                        onConfirmClick = VersionUpdateAction(this, 2),
                        onDismiss = VersionUpdateAction(this, 3)
                    )
                }
            }
        }
    }


    override fun getWindowType(): Int {
        return 2
    }

}
