/*
 * Shows whether adding a wallet card succeeded, with the icon, title, body and bottom button all
 * chosen from isSuccess. On first composition it sends isSuccess and cardType to the view model as
 * a Fetch input, then collects the view model's navigate stream and turns each event into a
 * back-stack pop. The top-bar back action and the bottom button both call viewModel.navigate
 * instead of using the NavController directly, so these exits go through that one collector.
 * cardType is used only in the Fetch input.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.wallet.addCard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import card.CardType2
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.AddCardResultViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.AddCardResultViewModelImpl
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.base.SpacerUtils
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2Text
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import app.theme.Dimens

@Composable
fun AddCardResultScreen(
    isSuccess: Boolean,
    cardType: CardType2,
    navController: NavController
) {
    // The createInput call below casts to AddCardResultViewModelImpl, so Koin must supply
    // that class here or the cast throws ClassCastException.
    val viewModel: AddCardResultViewModel = koinViewModel()
    // This scope is tied to the composable and is cancelled when the screen leaves composition,
    // which also ends the navigation collector launched below.
    val scope = rememberCoroutineScope()
    // The Unit key means this runs once each time the screen enters composition, not on every
    // recomposition, so Fetch is sent only once per visit.
    LaunchedEffect(Unit) {
        (viewModel as AddCardResultViewModelImpl).createInput(AddCardResultViewModel.AddCardResultInput.Fetch(isSuccess, cardType))
        // collect suspends for as long as the stream is active, so launching it in its own
        // coroutine keeps that long-running wait apart from the one-off Fetch call.
        scope.launch {
            viewModel.navigate.collect {
                when (it) {
                    AddCardResultViewModel.AddCardResultNavigation.Back -> navController.popBackStack()
                    // Retry is handled the same way as Back here. Both pop this result screen, so
                    // the user goes back to whichever screen is below it on the stack.
                    AddCardResultViewModel.AddCardResultNavigation.Retry -> {
                        navController.popBackStack()
                    }
                    // The navigate stream can carry null, and a null value is ignored, so it
                    // causes no navigation.
                    null -> Unit
                }
            }
        }
    }
    // systemBarsPadding keeps the scaffold clear of the status and navigation bars, and
    // clipToBounds stops children drawing outside it.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .clipToBounds(),
        topBar = {
            BackNavBar(
                title = stringResource(id = R.string.scan_payment_pay_result),
                onNavigationAction = { viewModel.navigate(AddCardResultViewModel.AddCardResultNavigation.Back) },
            )
        },
        bottomBar = {
            if (isSuccess) {
                // On success the button sends Back, so it behaves exactly like the top-bar back
                // action.
                PrimaryLargeButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = Dimens.horizontalPadding,
                            vertical = Dimens.AppSpacing
                        ),
                    onClick = { viewModel.navigate(AddCardResultViewModel.AddCardResultNavigation.Back) },
                    text = stringResource(id = R.string.transfer_success_success_btn)
                )
            } else {
                // On failure the button sends Retry. Through the collector above, this also pops
                // back one screen.
                PrimaryLargeButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = Dimens.horizontalPadding,
                            vertical = Dimens.AppSpacing
                        ),
                    onClick = { viewModel.navigate(AddCardResultViewModel.AddCardResultNavigation.Retry) },
                    text = stringResource(id = R.string.verify_account_failure_try_again)
                )
            }
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {

                // The icon, title and body all depend on the same isSuccess flag, so a screen
                // always shows either all success content or all failure content. For example,
                // isSuccess = false gives ic_result_rejected with the failure title.
                val icon = if (isSuccess) painterResource(id = R.drawable.ic_result_success) else painterResource(
                    id = R.drawable.ic_result_rejected
                )

                val title = stringResource(id = if (isSuccess) R.string.wallet_addcard_success_title else R.string.wallet_add_card_title_fail)

                val body = stringResource(id = if (isSuccess) R.string.wallet_addcard_success_body else R.string.transfer_to_shkp_failure_title)

                // This fixed gap above the icon pushes the result block down from the top bar,
                // because the Column uses Arrangement.Top.
                Spacer(modifier = Modifier.size(Dimens.spacerSize))
                Image(painter = icon, contentDescription = "")
                SpacerUtils.addSpacer(height = 12)
                H2Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = Dimens.horizontalPadding
                        ),
                    text = title,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.size(Dimens.horizontalPadding))
                Body2Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = Dimens.horizontalPadding
                        ),
                    text = body,
                    textAlign = TextAlign.Center
                )
            }
        })
}
