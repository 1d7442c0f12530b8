/*
 * Wraps Material AlertDialog into ready-made prompts for errors, car plate validation, queue
 * conflicts, confirmations, leaving a screen, and login. Each button is a clickable Body1Text in
 * AppColors.Primary with Dimens.DialogButtonPadding, and every button handler ends by calling
 * onDismiss. No visibility state is kept here, so the caller shows and hides each dialog and
 * reacts to onDismiss. Where a button has its own action callback, that callback runs before
 * onDismiss.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.H3Text

/**
 * Shows a single-button error dialog whose button and outside dismissal both just call onDismiss;
 * title and message default to empty strings.
 */
@Composable
fun ErrorAlertDialog(title: String = "", message: String = "", confirmButtonTitle: String, onDismiss: () -> Unit) {
    // Padding comes before clickable in this modifier chain, so only the area inside the padding
    // reacts to taps. In the other dialogs clickable comes first, so the padding is tappable too.
    AlertDialog (
        onDismissRequest = onDismiss,
        confirmButton = {
            Body1Text(
                modifier = Modifier
                    .padding(Dimens.DialogButtonPadding)
                    .clickable {
                        onDismiss()
                    },
                text = confirmButtonTitle,
                color = AppColors.Primary,
            )
        },
        title = {
            if(title.isNotEmpty()){
                // An empty title adds no heading, but the message is always laid out, even when it
                // is empty.
                H3Text(text = title)
            }
        },
        text = {
            Body1Text(text = message)
        }
    )
}


/**
 * Fixed error dialog for car plate validation whose texts all come from string resources, so it
 * needs only the dismiss callback.
 */
@Composable
fun ValidateCarPlateAlertDialog(onDismiss: () -> Unit) {
    AlertDialog (
        onDismissRequest = onDismiss,
        confirmButton = {
            Body1Text(
                modifier = Modifier
                    .clickable {
                        onDismiss()
                    }
                    .padding(Dimens.DialogButtonPadding),
                text = stringResource(R.string.dialog_button_ok),
                color = AppColors.Primary,
            )
        },
        title = {
            H3Text(text = stringResource(R.string.common_error_title))
        },
        text = {
            Body1Text(text = stringResource(R.string.malls_parking_status_car_plate_error_remind_message))
        }
    )
}


/**
 * Offers getting a new ticket or cancelling when the user is already queued; both buttons and
 * outside taps close the dialog through onDismiss.
 */
@Composable
fun AlreadyInQueueAlertDialog(
    title: String,
    message: String,
    getNewTicketTitle: String,
    cancelTitle: String,
    onGetNewTicketClick: () -> Unit,
    onDismiss: () -> Unit
) {
    AlertDialog (
        onDismissRequest = onDismiss,
        confirmButton = {
            Body1Text(
                modifier = Modifier
                    .clickable {
                        // The new-ticket action runs first and the close request second, so the
                        // caller handles the choice before the dialog is removed.
                        onGetNewTicketClick()
                        onDismiss()
                    }
                    .padding(Dimens.DialogButtonPadding),
                text = getNewTicketTitle,
                color = AppColors.Primary,
            )
        },
        dismissButton = {
            Body1Text(
                modifier = Modifier
                    .clickable {
                        onDismiss()
                    }
                    .padding(Dimens.DialogButtonPadding),
                text = cancelTitle,
                color = AppColors.Primary
            )
        },
        title = {
            H3Text(text = title)
        },
        text = {
            Body1Text(text = message)
        }
    )
}


/**
 * Single-button informational dialog: the OK button and an outside tap both just call onDismiss.
 */
@Composable
fun CommonConfirmAlertDialog(
    title: String,
    message: String,
    okTitle: String,
    onDismiss: () -> Unit
) {
    AlertDialog (
        onDismissRequest = onDismiss,
        confirmButton = {
            Body1Text(
                modifier = Modifier
                    .clickable {
                        onDismiss()
                    }
                    .padding(Dimens.DialogButtonPadding),
                text = okTitle,
                color = AppColors.Primary,
            )
        },
        dismissButton = {},
        title = {
            H3Text(text = title)
        },
        text = {
            Body1Text(text = message)
        }
    )
}


/**
 * Two-button confirmation that takes string resource IDs for its button labels and stretches the
 * dialog to full width.
 */
@Composable
fun ConfirmBackDialog(
    title: String = "",
    message: String = "",
    confirmTitleRes: Int,
    cancelTitleRes: Int,
    onDismiss: () -> Unit,
    onConfirmClick: () -> Unit,
    onCancel: () -> Unit = {},
) {
    // Unlike ErrorAlertDialog, this title is rendered even when it is the default empty string.
    AlertDialog (
        modifier = Modifier.fillMaxWidth(),
        onDismissRequest = onDismiss,
        confirmButton = {
            Body1Text(
                modifier = Modifier
                    .clickable {
                        onConfirmClick()
                        onDismiss()
                    }
                    .padding(Dimens.DialogButtonPadding),
                text = stringResource(confirmTitleRes),
                color = AppColors.Primary,
            )
        },
        dismissButton = {
            Body1Text(
                modifier = Modifier
                    .clickable {
                        // onCancel defaults to a no-op, so a caller that only needs dismissal can
                        // omit it and cancelling then just closes the dialog.
                        onCancel()
                        onDismiss()
                    }
                    .padding(Dimens.DialogButtonPadding),
                text = stringResource(cancelTitleRes),
                color = AppColors.Primary,
            )
        },
        title = {
            H3Text(text = title)
        },
        text = {
            Body1Text(text = message)
        }
    )
}


/**
 * Asks the user to log in: the confirm button runs onConfirmClick and then closes the dialog;
 * cancel and outside taps only close it.
 */
@Composable
fun RequireLoginAlertDialog(
    title: String,
    message: String,
    confirmTitleRes: Int,
    cancelTitleRes: Int,
    onDismiss: () -> Unit,
    onConfirmClick: () -> Unit
) {
    AlertDialog (
        onDismissRequest = onDismiss,
        confirmButton = {
            Body1Text(
                modifier = Modifier
                    .clickable {
                        onConfirmClick()
                        onDismiss()
                    }
                    .padding(Dimens.DialogButtonPadding),
                text = stringResource(confirmTitleRes),
                color = AppColors.Primary,
            )
        },
        dismissButton = {
            Body1Text(
                modifier = Modifier
                    .clickable {
                        // Cancel has no callback of its own, so the caller cannot tell it apart
                        // from an outside dismissal.
                        onDismiss()
                    }
                    .padding(Dimens.DialogButtonPadding),
                text = stringResource(cancelTitleRes),
                color = AppColors.Primary
            )
        },
        title = {
            H3Text(text = title)
        },
        text = {
            Body1Text(text = message)
        }
    )
}


/**
 * Fixed login-expired prompt with a single button and no way to dismiss it other than choosing to
 * log in.
 */
@Composable
fun LoginExpireDialog(onLoginClick: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog (
        // Outside taps do not close this dialog; only the login button does
        onDismissRequest = { },
        confirmButton = {
            Body1Text(
                modifier = Modifier
                    .clickable {
                        // The login action runs before onDismiss, so the navigation request is
                        // issued while the dialog is still shown.
                        onLoginClick()
                        onDismiss()
                    }
                    .padding(Dimens.DialogButtonPadding),
                text = stringResource(R.string.common_alert_go_to_login_title),
                color = AppColors.Primary,
            )
        },
        title = {
            Body1Text(text = stringResource(R.string.common_alert_request_failed_title))
        },
        text = {
            Body1Text(text = stringResource(R.string.common_alert_login_expired))
        }
    )
}
