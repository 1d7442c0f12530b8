/*
 * Shows the outcome of adding a card and sends the user back once the view model asks for it. The
 * CardViewModel comes from Koin, scoped to the current ViewModelStoreOwner. On first composition
 * it receives a FetchResult built from success and cardType, and its command stream is collected
 * so that a Reload or Refresh pops this screen. The success flag alone picks the image, title,
 * description, bottom button label and whether that button calls onDoneClick or onRetryClick.
 */
package app.addcard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import app.cards.model.AddCardResultViewModelImpl
import app.cards.model.CardViewModel
import app.cards.model.CardViewModel.CardsCommand.Refresh
import app.cards.model.CardViewModel.CardsCommand.Reload
import app.cards.model.CardViewModel.CardsResult
import app.soldato.CardType2
import app.settings.ui.DescriptionText
import app.settings.ui.TitleText
import app.theme.AppDimens
import app.ui.base.LoadingTextButton
import app.ui.base.topAppBarWithBackButton
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * Result screen displayed after adding a card.
 * Shows a success or error message; navigation commands from the view model
 * take the user back.
 */
@Composable
fun AddCardResultScreen(
    success: Boolean,
    cardType: CardType2,
    navController: NavController
) {
    // The owner is read from the composition local because koinViewModel needs a non-null owner to
    // scope the instance.
    val localStoreOwner = LocalViewModelStoreOwner.current
    if (localStoreOwner == null) {
        // error throws an IllegalStateException, so the screen fails at composition instead of
        // building a view model without an owner; past this check the owner is smart-cast to
        // non-null.
        error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    }
    // The instance is scoped to that owner, so it outlives recompositions of this composable.
    val addCardResultViewModel = koinViewModel<CardViewModel>(viewModelStoreOwner = localStoreOwner)

    // This scope is cancelled when the composable leaves the composition, which also stops the
    // command collection started below.
    val composeLaunchScope = rememberCoroutineScope()

    // The Unit key runs this block once per entry into the composition, so recomposition does not
    // send a second FetchResult; a later change to success or cardType is not sent again either.
    LaunchedEffect(Unit) {
        (addCardResultViewModel as AddCardResultViewModelImpl).addInput(
            CardsResult.FetchResult(success, cardType)
        )
        // Commands are collected in the composition scope so they outlive this effect's body
        composeLaunchScope.launch {
            // collect suspends until the scope is cancelled, so each command emitted while the
            // screen is shown is handled.
            addCardResultViewModel.observeCards().collect { command ->
                when (command) {
                    // Both commands have the same effect here: the back stack is popped, leaving
                    // the result screen.
                    Reload, Refresh -> {
                        navController.navigateUp()
                    }
                    // Null emissions are ignored and leave the screen in place.
                    null -> Unit
                }
            }
        }
    }

    // Status and navigation bar padding keep the bars and content clear of the system insets.
    Scaffold(
        modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding(),
        topBar = {
            topAppBarWithBackButton(
                title = stringResource(2131952720),
                onBackClick = addCardResultViewModel::onBackClick,
                showDivider = false
            )
        },
        bottomBar = {
            if (success) {
                // On success the button finishes the flow through onDoneClick.
                val buttonText = stringResource(2131952721)
                LoadingTextButton(
                    modifier = Modifier.fillMaxWidth().padding(
                        horizontal = AppDimens.defaultPadding,
                        vertical = AppDimens.buttonVerticalPadding
                    ),
                    onClick = addCardResultViewModel::onDoneClick,
                    text = buttonText
                )
            } else {
                // On failure the same button layout calls onRetryClick instead.
                val buttonText = stringResource(2131952715)
                LoadingTextButton(
                    modifier = Modifier.fillMaxWidth().padding(
                        horizontal = AppDimens.defaultPadding,
                        vertical = AppDimens.buttonVerticalPadding
                    ),
                    onClick = addCardResultViewModel::onRetryClick,
                    text = buttonText
                )
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier.fillMaxWidth().padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each of these three values is picked by success alone, so success false gives the
            // failure image, title and description together.
            val painter = if (success) painterResource(2131231224) else painterResource(2131231087)
            val title = if (success) stringResource(2131952723) else stringResource(2131952717)
            val description = if (success) stringResource(2131952722) else stringResource(2131952716)
            Spacer(modifier = Modifier.height(AppDimens.topSpacing))
            Image(painter = painter, contentDescription = "")
            Spacer(modifier = Modifier.height(12.dp))
            TitleText(
                modifier = Modifier.fillMaxWidth().padding(horizontal = AppDimens.defaultPadding),
                text = title,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(AppDimens.defaultPadding))
            DescriptionText(
                modifier = Modifier.fillMaxWidth().padding(horizontal = AppDimens.defaultPadding),
                text = description,
                textAlign = TextAlign.Center
            )
        }
    }
}
