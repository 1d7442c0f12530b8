/*
 * Renders the payment PIN screen body as a callable object whose composable invoke reads the
 * caller's state holders on each recomposition. An error in errorState replaces the whole body
 * with an error sheet. With no error, a header comes first, then a view chosen from launchStatus
 * and, for an active PIN session, from verifyPinStatus. A footer follows with either a
 * switch-method button, when biometric auth is active and not hidden, or a primary button whose
 * label comes from the same two statuses. The state holders belong to the caller; this class reads
 * them and forwards some to the child views.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.a_2
import androidx.navigation.NavController
import app.payment.store.AuthType
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.payment.VerifyPinType
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.payment.PaymentPinLaunchStatus
import com.dalnenia.shkmalls.share.logic.payment.PaymentVerifyPinStatus
import com.dalnenia.shkmalls.share.viewmodel.payment.PaymentPinViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.ScreenActionCallback
import com.dalnenia.shkmalls.ui.base.GeneralErrorBottomSheetBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorBottomSheetBox
import com.dalnenia.shkmalls.ui.base.PreventDoubleClickButton
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.component.payment.TenantCashierHeader
import kotlinx.coroutines.CoroutineScope
import app.theme.AppColors
import app.theme.Dimens

/**
 * All inputs arrive as constructor fields, so the screen body can be handed around as one object.
 * The State fields are read only inside invoke, so Compose recomposes this body whenever their
 * values change.
 */
internal class PaymentPinContentLambda(
    private val errorState: State<Output.Error?>,
    private val verifyPinType: VerifyPinType,
    private val navController: NavController,
    private val coroutineScope: CoroutineScope,
    private val message: String,
    private val launchStatus: State<PaymentPinLaunchStatus?>,
    private val verifyPinStatus: MutableState<PaymentVerifyPinStatus?>,
    private val isBiometricHidden: State<Boolean>,
    private val pinViewModel: PaymentPinViewModel,
    private val pinInput: State<String>,
    private val focusRequester: FocusRequester,
    private val pinIndex: MutableState<Int>,
    private val biometricPrompt: BiometricPrompt,
    private val promptInfo: BiometricPrompt.PromptInfo?,
    private val focusManager: FocusManager,
    private val enabled: Boolean,
    private val isErrorVisible: State<Boolean>
) {
    /**
     * Output depends on three states read in a fixed priority: errorState, then launchStatus, then
     * verifyPinStatus.
     */
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        // Errors win: a GeneralError or NetworkError shows only its bottom sheet, and the PIN UI
        // is not composed. Any other non-null value falls to the else branch and draws nothing.
        when (val error = errorState.value) {
            is Output.Error.GeneralError -> GeneralErrorBottomSheetBox(
                Modifier.fillMaxWidth(),
                error.title,
                error.message,
                error.onRetry
            )

            is Output.Error.NetworkError -> NetworkErrorBottomSheetBox(
                Modifier.fillMaxWidth(),
                onRetry = error.onRetry
            )

            null -> Column {
                // Keyed on three values, so the callback is rebuilt only when one of them changes.
                // message is not a key, so a new message on its own keeps the old callback and its
                // old text.
                val headerAction = remember(verifyPinType, navController, coroutineScope) {
                    ScreenActionCallback(5, message, verifyPinType, navController, coroutineScope)
                }
                TenantCashierHeader(headerAction)

                // A null launch status falls back to the PIN entry view, just like an active PIN
                // session with no attempt yet.
                when (val status = launchStatus.value) {
                    is PaymentPinLaunchStatus.Active -> when (status.authType) {
                        // For PIN auth, a failed attempt and no attempt both show the entry view,
                        // so the user can retry. Locked swaps in the locked view, and Success
                        // draws nothing here.
                        AuthType.PaymentPin -> when (verifyPinStatus.value) {
                            is PaymentVerifyPinStatus.Failure -> showVerifyPinView(
                                verifyPinType,
                                isBiometricHidden,
                                pinViewModel,
                                pinInput,
                                focusRequester,
                                pinIndex
                            )

                            PaymentVerifyPinStatus.Locked -> showLockedView()

                            PaymentVerifyPinStatus.Success -> {}

                            null -> showVerifyPinView(
                                verifyPinType,
                                isBiometricHidden,
                                pinViewModel,
                                pinInput,
                                focusRequester,
                                pinIndex
                            )
                        }

                        // promptInfo may be null and is passed through unchanged.
                        AuthType.Biometric -> showVerifyBiometricView(biometricPrompt, promptInfo)
                    }

                    PaymentPinLaunchStatus.Locked -> showLockedView()

                    PaymentPinLaunchStatus.NotSet -> showSetupView()

                    null -> showVerifyPinView(
                        verifyPinType,
                        isBiometricHidden,
                        pinViewModel,
                        pinInput,
                        focusRequester,
                        pinIndex
                    )
                }

                // The footer is composed below the main view whenever there is no error, whatever
                // the status.
                Column {
                    Spacer(Modifier.height(64.dp))
                    Divider()

                    // The as? cast gives null for Locked, NotSet or an unknown status, so only an
                    // Active status can reach the biometric branch.
                    val active = launchStatus.value as? PaymentPinLaunchStatus.Active
                    // Both conditions must hold. For example, Active with Biometric but
                    // isBiometricHidden true goes to the else branch and shows the primary button
                    // instead.
                    if (active?.authType == AuthType.Biometric && isBiometricHidden.value != true) {
                        // Consumes taps on the area around the button
                        val buttonModifier = Modifier
                            .fillMaxWidth()
                            .padding(Dimens.contentPadding)
                            .clickable(onClick = remember { {} })
                        // A transparent background with primary-colored content makes the button
                        // read as a text link over the divider.
                        val colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.Transparent,
                            contentColor = AppColors.primary
                        )
                        val contentPadding = PaddingValues(
                            start = 64.dp,
                            top = 12.dp,
                            end = 64.dp,
                            bottom = 12.dp
                        )
                        // Keyed on pinViewModel, so the same action instance survives
                        // recomposition and the double-click guard always sees a stable onClick.
                        val onClick = remember(pinViewModel) {
                            PaymentPinViewModelAction(pinViewModel, 1)
                        }
                        PreventDoubleClickButton(
                            onClick = onClick,
                            modifier = buttonModifier,
                            enabled = true,
                            elevation = null,
                            shape = RectangleShape,
                            colors = colors,
                            contentPadding = contentPadding,
                            content = {
                                Text(text = stringResource(R.string.payment_pin_switch_method))
                            }
                        )
                    } else {
                        val isEnabled = isErrorVisible.value
                        // The label follows the main view's choice. Failure and null share one
                        // string and both Locked cases share another. NotSet has its own string,
                        // while Success or an unknown launch status gives an empty label.
                        val text = when (launchStatus.value) {
                            is PaymentPinLaunchStatus.Active -> when (verifyPinStatus.value) {
                                is PaymentVerifyPinStatus.Failure -> stringResource(2131953138)
                                PaymentVerifyPinStatus.Locked -> stringResource(2131953130)
                                PaymentVerifyPinStatus.Success -> ""
                                null -> stringResource(2131953138)
                            }

                            PaymentPinLaunchStatus.Locked -> stringResource(2131953130)
                            PaymentPinLaunchStatus.NotSet -> stringResource(2131953134)
                            null -> ""
                        }
                        // imePadding keeps the button above the on-screen keyboard while the PIN
                        // field is being typed into.
                        val buttonModifier = Modifier
                            .imePadding()
                            .fillMaxWidth()
                            .padding(16.dp)
                        // The key is the launchStatus holder, not its value, so a status change
                        // alone does not rebuild this callback.
                        val onClick = remember(launchStatus, focusManager, pinViewModel) {
                            a_2(focusManager, pinViewModel, 19, launchStatus)
                        }
                        PrimaryLargeButton(
                            buttonModifier,
                            onClick,
                            text,
                            isEnabled,
                            isLoading = enabled
                        )
                    }
                }
            }

            else -> {}
        }
    }
}
