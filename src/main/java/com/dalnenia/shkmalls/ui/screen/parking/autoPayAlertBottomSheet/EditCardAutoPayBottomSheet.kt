/*
 * Shows a bottom sheet for changing the card used for parking auto-pay, with a close icon, the
 * current payment card from the view model and a save button. On first composition it starts
 * collectors that copy the view model's loading, button-state, error and navigation flows into
 * local state. It then sends a Fetch input with the InvalidCard state. The save button sends
 * ClickButton, and an AddCard navigation replaces this sheet with the wallet list screen. Errors
 * are drawn as full-page boxes over the list.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import org.koin.compose.viewmodel.koinViewModel
import kotlinx.coroutines.launch
import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.share.ButtonLoading
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.logic.parking.baddebt.CheckAutoPayState
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel.ButtonState
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel.ParkingAutoPaymentInput
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel.ParkingAutoPaymentNavigation
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModelImpl
import com.dalnenia.shkmalls.navigation.MyWalletListScreenDestination
import com.dalnenia.shkmalls.ui.base.BottomSheetBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.component.payment.MyWalletCardViewContent

@Composable
fun EditCardAutoPayBottomSheet(
	navController: NavController,
) {
    // The Fetch input below is sent through ParkingAutoPaymentViewModelImpl, so Koin must supply
    // that implementation for this interface.
    val viewModel = koinViewModel<ParkingAutoPaymentViewModel>()
    val lazyListState = rememberLazyListState()
	val coroutineScope = rememberCoroutineScope()

    val paymentCard = viewModel.paymentCard.collectAsState()
    // These local mirrors are written only by the collectors below, so the button starts disabled
    // with no spinner, overlay or error until the first emissions arrive.
    val buttonLoading = remember { mutableStateOf(false) }
    val bottomBlockLoading = remember { mutableStateOf(false) }
    val isButtonEnabled = remember { mutableStateOf(false) }
	val errorOutput = remember { mutableStateOf<Output.Error?>(null) }

    // The key is a constant, so this runs once each time the sheet enters composition. The
    // collectors run in the remembered scope, which keeps them alive while the sheet stays
    // composed.
    LaunchedEffect(key1 = "View") {
        coroutineScope.launch {
            viewModel.buttonLoading.collect { loading ->
                when(loading) {
                    is ButtonLoading.Primary -> buttonLoading.value = loading.isShow
					is ButtonLoading.Secondary -> {}
					// A null loading value leaves the previous spinner state in place.
					null -> {}
				}
            }
        }
        coroutineScope.launch {
            viewModel.pageLoading.collect { bottomBlockLoading.value = it }
        }
        coroutineScope.launch {
            // Every state other than Enable disables the save button.
            viewModel.buttonState.collect { isButtonEnabled.value = it is ButtonState.Enable }
        }
    }

    // This second one-time effect launches the error and navigation collectors first and the Fetch
    // request last.
    LaunchedEffect(key1 = Unit) {
	    coroutineScope.launch {
			viewModel.errorFlow.collect {
				errorOutput.value = it
			}
	    }
        coroutineScope.launch {
            viewModel.navigationFlow.collect { navigation ->
                when(navigation) {
                    is ParkingAutoPaymentNavigation.InAppBrowser -> {}
                    is ParkingAutoPaymentNavigation.AddCard -> {
                        // Popping the current route inclusively removes this sheet, so going back
                        // from the wallet list does not return to it.
                        navController.navigate(
                            MyWalletListScreenDestination.getDestination(navigation.addCardFromAutoPay)
                        ) {
                            // Drop this sheet from the back stack
                            navController.currentDestination?.route?.let { popUpTo(it) { inclusive = true } }
                        }
                    }
                    is ParkingAutoPaymentNavigation.EnableAutoPay -> {}
                }
            }
        }
        // Fetch with InvalidCard starts loading for this sheet, and the view model reports the
        // result through the flows collected above.
        coroutineScope.launch {
            (viewModel as ParkingAutoPaymentViewModelImpl).createInput(
                ParkingAutoPaymentInput.Fetch(
                    autoPayState = CheckAutoPayState.InvalidCard
                )
            )
        }
    }

	BoxWithConstraints(
		modifier = Modifier
			.navigationBarsPadding()
			.clipToBounds()
			.padding(bottom = Dimens.contentPadding),
	) {
		// Taps on the block loading overlay do nothing.
		BottomSheetBlockLoadingBox(
			isLoading = { bottomBlockLoading.value },
			onClickAction = {},
		) {
			// The keys are the paymentCard State holder, not its value, so the lambda is reused
			// when the card changes. Only the card item, which reads the value, recomposes.
			val content: LazyListScope.() -> Unit = remember(navController, paymentCard, viewModel) {
				{
					item {
						Image(
							painter = painterResource(id = R.drawable.ic_close),
							contentDescription = "close_button",
							modifier = Modifier
								.fillMaxWidth()
								.padding(
									top = Dimens.topPadding,
								)
								.wrapContentSize(Alignment.CenterEnd)
								.clickable(onClick = remember(navController) { { navController.popBackStack() } })
						)
					}
					item {
						Card(
							modifier = Modifier
								.fillMaxWidth()
								.defaultShadow(),
							shape = AppShapes.medium,
							backgroundColor = AppColors.White,
							elevation = 0.dp
						) {
							// While the view model has no card, the card frame is drawn empty.
							paymentCard.value?.let {
								MyWalletCardViewContent(
									modifier = Modifier
										.fillMaxWidth()
										.padding(all = Dimens.contentPadding),
									card = it
								)
							}
						}
						// This spacer adds to the list's spacedBy gap, so the button sits further
						// below the card than the other items are spaced.
						Spacer(modifier = Modifier.height(Dimens.itemSpacing))
					}
					item {
						PrimaryLargeButton(
							modifier = Modifier.fillMaxWidth(),
							onClick = remember(viewModel) {
								// A click lambda remembered per view model keeps the same
								// onClick instance across recompositions.
								{ viewModel.createInput(ParkingAutoPaymentInput.ClickButton) }
							},
							text = stringResource(id = R.string.parking_auto_pay_save_changes_button_label),
							enabled = isButtonEnabled.value,
						)
					}
				}
			}

			LazyColumn(
				modifier = Modifier
					.fillMaxWidth()
					.padding(
						horizontal = Dimens.contentPadding,
					),
				state = lazyListState,
				verticalArrangement = Arrangement.spacedBy(Dimens.contentPadding),
				content = content,
			)

			// The error is composed after the LazyColumn inside the loading box, so it is drawn
			// over the list. A null error, or any error type other than these two, shows nothing.
			when(val error = errorOutput.value) {
				is Output.Error.GeneralError -> {
					GeneralErrorFullPageBox(
						modifier = Modifier.fillMaxWidth(),
						items = error.errorCode,
						title = error.traceId,
						message = error.message,
					)
				}
				is Output.Error.NetworkError -> {
					// A network error shows only its message, while a general error also passes
					// its code and trace id.
					NetworkErrorFullPageBox(
						modifier = Modifier.fillMaxWidth(),
						message = error.message
					)
				}
				else -> {}
			}
		}
	}
}
