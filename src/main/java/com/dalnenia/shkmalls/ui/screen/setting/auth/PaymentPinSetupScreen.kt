/*
 * Renders the screen where the user enters a new payment PIN, backed by a view model obtained from
 * Koin. The composable reads the PIN text, button enablement, button loading state and page error
 * from the view model's flows. User actions go back as PaymentPinSetupEvent values through
 * createInput. A collected navigation flow moves to the result screen on success. Once the first
 * layout pass has finished, focus moves to the PIN field.
 */
package com.dalnenia.shkmalls.ui.screen.setting.auth

import android.view.ViewTreeObserver
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinSetupViewModel
import com.dalnenia.shkmalls.ui.base.BaseButton
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.component.payment.PaymentPinInputField
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.compose.viewmodel.koinViewModel
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.text.input.VisualTransformation
import app.theme.Dimens.defaultPadding

@Composable
fun PaymentPinSetupScreen(
    navController: NavController
) {
    // koinViewModel resolves the instance tied to the current ViewModelStoreOwner, so every
    // recomposition gets the same view model and the same flows.
    val viewModel: PaymentPinSetupViewModel = koinViewModel()
    val currentPassword by viewModel.currentPin.collectAsState()
    val isButtonEnabled by viewModel.isButtonEnable.collectAsState()
    val buttonLoading by viewModel.buttonLoading.collectAsState()
    // derivedStateOf reads the buttonLoading state and yields true only while it is
    // Output.Loading, so readers recompose only when that boolean flips.
    val isLoading by remember { derivedStateOf { buttonLoading is Output.Loading } }
    val setupError by viewModel.setupError.collectAsState()
    // errorTo is collected with an initial null, so the form below shows until the flow emits an
    // error.
    val pageError by viewModel.errorTo.collectAsState(initial = null)

    // This one remembered FocusRequester is shared by the layout-driven focus request, the PIN
    // field and the bottom button's freeFocus call.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val interactionSource = remember { MutableInteractionSource() }

    // The constant key starts collection once on entering composition and keeps it running across
    // recompositions; it is cancelled when the screen leaves composition.
    LaunchedEffect("navigation") {
        viewModel.navigateTo.collect { navigation ->
            when (navigation) {
                PaymentPinSetupViewModel.PaymentPinSetupNavigation.Success -> {
                    // The route string must match a destination registered in the navigation
                    // graph, or navigate fails at runtime.
                    navController.navigate("PaymentPinSetupResultScreen")
                }
            }
        }
    }

    val view = LocalView.current
    // Unit as key makes this run once per entry into composition, so that the field's
    // focusRequester modifier is attached before requestFocus is called.
    LaunchedEffect(Unit) {
        // Wait for the next layout pass before requesting focus
        suspendCancellableCoroutine { continuation ->
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener unregisters itself on its first callback, so later layout
                    // passes never resume the continuation again.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // The continuation may already be cancelled if the screen left composition
                    // before a layout happened; resuming it then is skipped.
                    if (continuation.isActive) {
                        // The onCancellation handler passes the cancellation on if the coroutine
                        // is cancelled while the resume is being dispatched.
                        continuation.resume(Unit) { cause -> continuation.cancel(cause) }
                    }
                }
            }
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
        // If the effect was cancelled while waiting for layout, focus is not requested on a field
        // that is gone.
        if (isActive) {
            focusRequester.requestFocus()
        }
    }

    // Only a null error shows the form. GeneralError and NetworkError replace the whole screen
    // with a full-page error box. Any other non-null Output renders nothing.
    when (val output = pageError) {
        null -> {
            // systemBarsPadding and imePadding keep the form and the bottom button clear of the
            // system bars and the keyboard. The bottom button frees focus before sending PinSetup.
            // It takes its spinner from isLoading and its enabled state from isButtonEnabled.
            Scaffold(
                modifier = Modifier
                    .fillMaxSize()
                    .systemBarsPadding()
                    .imePadding()
                    .clipToBounds(),
                topBar = {
                    BackNavBar(
                        modifier = Modifier.fillMaxWidth(),
                        title = "",
                        onNavigationAction = { navController.popBackStack() }
                    )
                    Spacer(modifier = Modifier.height(defaultPadding))
                },
                bottomBar = {
                    BaseButton(modifier = Modifier
                        .fillMaxWidth()
                        .imePadding()
                        .padding(16.dp)
                        .clickable {},
                        onClick = {
                            focusRequester.freeFocus()
                            viewModel.createInput(PaymentPinSetupViewModel.PaymentPinSetupEvent.PinSetup)
                        },
                        text = stringResource(R.string.profile_create_change_password_button),
                        isLoading = isLoading,
                        enabled = isButtonEnabled
                    )
                }
            ) { contentPadding ->
                FullPageBlockLoadingBox(
                    Modifier.fillMaxSize().padding(contentPadding),
                    { false },
                    {}
                ) {
                    // Drawn before the list so it sits underneath. It starts 96dp down and is
                    // cropped from the top centre so it fills the remaining area.
                    Image(
                        painter = painterResource(R.drawable.bg_payment_creation),
                        contentDescription = "background",
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 96.dp)
                            .clipToBounds(),
                        alignment = Alignment.TopCenter,
                        contentScale = ContentScale.Crop
                    )
                    // A single-item LazyColumn holds the field, with horizontal padding matching
                    // the top bar spacing.
                    LazyColumn(modifier = Modifier.padding(horizontal = defaultPadding)) {
                        item {
                            // The value lambda shows a null PIN from the view model as an empty
                            // string. Each edit first asks the software keyboard to show, which is
                            // a no-op when no controller is present.
                            PaymentPinInputField(
                                { currentPassword.orEmpty() },
                                { pin ->
                                    keyboardController?.show()
                                    // Each edit is forwarded as PinInput. The view model updates
                                    // currentPin, and the new value reaches the field through the
                                    // value lambda on the next recomposition.
                                    viewModel.createInput(PaymentPinSetupViewModel.PaymentPinSetupEvent.PinInput(pin))
                                    // The lambda returns the pin it received, unchanged.
                                    pin
                                },
                                Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = defaultPadding)
                                    .onKeyEvent { keyEvent ->
                                        if (keyEvent.key == Key.Backspace) {
                                            // User pressed the backspace key
                                            viewModel.createInput(PaymentPinSetupViewModel.PaymentPinSetupEvent.PinClearAll)
                                        }
                                        // Backspace sends PinClearAll to the view model. Returning
                                        // false leaves the key event unconsumed, so the text field
                                        // still handles it as well.
                                        return@onKeyEvent false
                                    },
                                false,
                                false,
                                1,
                                VisualTransformation.None,
                                KeyboardOptions(
                                    keyboardType = KeyboardType.NumberPassword,
                                    imeAction = ImeAction.Done
                                ),
                                KeyboardActions(),
                                interactionSource,
                                focusRequester
                            )
                        }
                    }
                }
            }
        }
        is Output.Error.GeneralError -> {
            // The error's traceId is shown as the title and its errorCode as the items, alongside
            // the message.
            GeneralErrorFullPageBox(
                modifier = Modifier.fillMaxWidth(),
                message = output.message,
                title = output.traceId,
                items = output.errorCode
            )
        }
        is Output.Error.NetworkError -> {
            // A network error shows only its message, with no trace id or codes.
            NetworkErrorFullPageBox(
                modifier = Modifier.fillMaxWidth(),
                message = output.message
            )
        }
        else -> {}
    }
}
