/*
 * Dialogs for account and one-time-code errors. Each one wraps a shared alert composable and fills
 * its title, message and button labels from string resources given by numeric ids. They hold no
 * state, and the caller's callbacks are the only actions.
 */
package quabenix

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.ui.base.OneButtonAlertDialog as SingleActionAlertDialog
import com.dalnenia.shkmalls.ui.base.TwoButtonAlertDialog

@Composable
fun AccountLockedAlert(onClickOK: () -> Unit, onClickForgotPassword: () -> Unit) {
    // onClickOK is wired to the negative button and onClickForgotPassword to the positive one, so
    // the positive slot carries the forgot-password action.
    TwoButtonAlertDialog(
        title = stringResource(2131952708),
        message = stringResource(2131952706),
        positiveTitle = stringResource(2131952707),
        negativeTitle = stringResource(2131952705),
        onNegative = onClickOK,
        onPositive = onClickForgotPassword
    )
}

@Composable
fun ExpireOTPErrorAlert(onDismiss: () -> Unit) {
    // SingleActionAlertDialog is the import alias for OneButtonAlertDialog and exposes only a
    // positive button.
    SingleActionAlertDialog(
        title = stringResource(id = 2131952978),
        message = stringResource(2131952976),
        positiveTitle = stringResource(2131952977),
        onPositive = onDismiss
    )
}

@Composable
fun IncorrectOtpCodeFiveTimeDialog(onDismiss: () -> Unit) {
    // onDismiss is wired only as the single button's action.
    SingleActionAlertDialog(
        title = stringResource(id = 2131952981),
        message = stringResource(2131952979),
        positiveTitle = stringResource(2131952980),
        onPositive = onDismiss,
    )
}

@Composable
fun InvalidAccountAlert(onClickOK: () -> Unit) {
    // The caller's onClickOK runs when the only button is tapped.
    SingleActionAlertDialog(
        title = stringResource(id = 2131952711),
        message = stringResource(2131952709),
        positiveTitle = stringResource(2131952710),
        onPositive = onClickOK
    )
}

@Composable
fun MaximumOTPGeneratedAlert(onClickOK: () -> Unit) {
    // Same one-button layout as the other alerts here, with its own set of string ids.
    SingleActionAlertDialog(
        title = stringResource(id = 2131952984),
        message = stringResource(2131952982),
        positiveTitle = stringResource(2131952983),
        onPositive = onClickOK
    )
}
