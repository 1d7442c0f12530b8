package quabenix

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.ui.base.SingleActionAlertDialog
import com.dalnenia.shkmalls.ui.base.TwoButtonAlertDialog

@Composable
fun AccountLockedAlert(onClickOK: () -> Unit, onClickForgotPassword: () -> Unit) {
    // Button titles are passed as resource ids, while title and message are resolved strings.
    // Dismissing the dialog and the negative button both run onClickOK. Only the positive button
    // triggers onClickForgotPassword.
    TwoButtonAlertDialog(
        title = stringResource(2131952708),
        message = stringResource(2131952706),
        positiveButtonTitle = 2131952707,
        negativeButtonTitle = 2131952705,
        negativeAction = onClickOK,
        onDismissAlert = onClickOK,
        onPressPositiveButton = onClickForgotPassword
    )
}

@Composable
fun ExpireOTPErrorAlert(onDismiss: () -> Unit) {
    SingleActionAlertDialog(
        title = stringResource(id = 2131952978),
        message = stringResource(2131952976),
        buttonTitle = stringResource(2131952977),
        onDismiss = onDismiss
    )
}

@Composable
fun IncorrectOtpCodeFiveTimeDialog(onDismiss: () -> Unit) {
    SingleActionAlertDialog(
        title = stringResource(id = 2131952981),
        message = stringResource(2131952979),
        buttonTitle = stringResource(2131952980),
        onDismiss = onDismiss,
    )
}

/**
 * onClickOK is passed as the dialog's only callback, so it also serves as the dismiss handler.
 */
@Composable
fun InvalidAccountAlert(onClickOK: () -> Unit) {
    SingleActionAlertDialog(
        title = stringResource(id = 2131952711),
        message = stringResource(2131952709),
        buttonTitle = stringResource(2131952710),
        onDismiss = onClickOK
    )
}

/**
 * onClickOK is passed as the dialog's only callback, so it also serves as the dismiss handler.
 */
@Composable
fun MaximumOTPGeneratedAlert(onClickOK: () -> Unit) {
    SingleActionAlertDialog(
        title = stringResource(id = 2131952984),
        message = stringResource(2131952982),
        buttonTitle = stringResource(2131952983),
        onDismiss = onClickOK
    )
}
