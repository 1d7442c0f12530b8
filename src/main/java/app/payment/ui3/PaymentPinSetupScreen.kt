/*
 * Draws the PIN setup screen from PinViewModel's flows and sends each edit and submit back to the
 * view model. The screen state decides what appears: one of two error boxes, or the PIN form,
 * which appears only while that state is null. A launched effect passes the view model's
 * navigation events to PaymentPinResultCollector, which moves on after a successful PIN. One
 * remembered FocusRequester is shared by the PIN field, the submit button and a resume observer.
 */
package app.payment.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.layout.box.LocalKeyboardHost
import app.navigation.observeLifecycleEvents
import app.payment.pinsetup.PinViewModel
import app.theme.AppDimens
import app.ui.base.ErrorBox
import app.ui.base.ErrorListActionBox
import app.ui.base.FullPageLoadingWithProgress
import app.ui.base.LoadingTextButton
import app.ui.base.topAppBarWithNavigationAction
import app.ui.modifier.screenContainer
import app.viewmodel.BlockLoadState
import org.koin.androidx.compose.koinViewModel

@Composable
fun PaymentPinSetupScreen(navController: NavController) {
    val viewModel = koinViewModel<PinViewModel>()
    val pinValue by viewModel.pinValue.collectAsState()
    val isPinValid by viewModel.isPinValid.collectAsState()
    val pinStatus = viewModel.pinStatus.collectAsState()
    // Reading the State object inside derivedStateOf means this recomposes only when the boolean
    // flips; a blank status such as "" gives false and any non-blank text gives true, which drives
    // the button's loading indicator.
    val loading by remember { derivedStateOf { pinStatus.value.isNotBlank() } }
    val pinBusy by viewModel.pinBusy.collectAsState()
    // This flow has no current value of its own, so it starts as null, and null is the case that
    // shows the form.
    val screenState by viewModel.screenState.collectAsState(initial = null)
    val keyboardFocus = remember { FocusRequester() }
    val text = LocalKeyboardHost.current
    val source = remember { MutableInteractionSource() }

    // The constant key starts this effect once while the screen stays in composition; collect
    // suspends for that whole time, so each PinSuccess event navigates once.
    LaunchedEffect("navigation") {
        viewModel.navigationEvents.collect(PaymentPinResultCollector(navController))
    }

    // Remembering the observer keeps the same instance, holding the same FocusRequester, across
    // recompositions.
    observeLifecycleEvents(remember { ResumeObserver(keyboardFocus) })

    // Copying the delegated property into a local lets the type checks below smart-cast it.
    val value = screenState
    // The checks run in this order, so ForgotPasswordErrorState is handled before ErrorState, and
    // any other non-null state draws nothing here.
    if (value is BlockLoadState.ForgotPasswordErrorState)
        ErrorListActionBox(
            modifier = Modifier.fillMaxWidth(),
            list = value.list,
            title =     value.title,
            description =  value.message)
        else
    if (value is BlockLoadState.ErrorState)
        ErrorBox(modifier = Modifier.fillMaxWidth(), imageVector = null, image = null, text = value.message)
        else
    if (value == null)
    Scaffold(
        modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding().screenContainer(),
        topBar = {
            topAppBarWithNavigationAction(
                modifier = Modifier.fillMaxWidth(),
                label = "",
                navigateAction = { navController.popBackStack() },
            )

            Spacer(Modifier.height(AppDimens.spacing))
        },
        bottomBar = {
            LoadingTextButton(
                modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(16.dp).clickable { },
                onClick = {
                    keyboardFocus.freeFocus()
                    viewModel.onPinSubmit()
                },
                text = stringResource(2131952923),
                enabled = isPinValid,
                loading = loading,
            )
        }
    ){ padding ->
        FullPageLoadingWithProgress(Modifier.fillMaxSize().padding(padding), {}, {})
        {
            // The column fills the loading container and centres the single narrow PIN field on
            // both axes.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The shown text always comes from pinValue, so the view model decides which typed
                // characters are kept. The field is locked while pinBusy is set, masks its input,
                // and asks for a numeric keyboard. Done hides the keyboard only when a keyboard
                // host is provided.
                TextField(
                    value = pinValue,
                    onValueChange = { viewModel.onPinValue(it) },
                    label = { Text(text = "PIN", style = MaterialTheme.typography.body2) },
                    textStyle = MaterialTheme.typography.body2,
                    enabled = !pinBusy,
                    singleLine = true,
                    maxLines = 1,
                    modifier = Modifier.width(120.dp).focusRequester(keyboardFocus),
                    interactionSource = source,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.NumberPassword
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = { text?.hide() }
                    ),
                )
            }
        }
    }
}
