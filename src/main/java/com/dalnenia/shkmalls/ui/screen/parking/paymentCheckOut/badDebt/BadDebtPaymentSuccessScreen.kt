/*
 * Shows the screen after a successful bad-debt payment: an empty top bar, a centred success icon
 * with a heading and description, and a button that sends the app to the home tab of the main
 * screen. The system back button is swallowed, so this button is the way out. Navigation runs in a
 * coroutine from a scope tied to this composition. Private composable lambdas also describe a flat
 * white top bar with a centred title and a top-aligned layout of tick icon, title and description
 * that uses the Scaffold's inner padding.
 */
package com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.badDebt

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import app.theme.TextThemeFonts
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import model.parking.MainDestination
import app.theme.Dimens
import kotlinx.coroutines.launch
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.TopAppBar
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText
import theme.Black
import theme.White

@Composable
fun BadDebtPaymentSuccessScreen(
    navController: NavController
) {
    // The scope is cancelled when this screen leaves composition, and any navigation coroutine
    // still running at that point is cancelled with it.
    val scope = rememberCoroutineScope()
    // Swallows back presses so the user can't leave this screen with the system back button.
    BackHandler(onBack = {})

    // The topBar slot is empty, so no bar is drawn above the centred content.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .clipToBounds(),
        topBar = { },
        content = {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // Centred inside the full-size Box, so the icon and texts sit in the middle of the
                // screen, with only side padding applied.
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.horizontalPadding)
                ) {
                    // An unspecified tint keeps the success drawable's own colours, and a null
                    // description leaves it out of accessibility announcements.
                    Icon(
                        modifier = Modifier
                            .size(72.dp)
                            .align(Alignment.CenterHorizontally),
                        painter = painterResource(id = R.drawable.ic_payment_success),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )

                    // The two stacked padding calls give 20dp above and 8dp below the heading,
                    // which is drawn in the theme black at 60% alpha.
                    Text(
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .padding(bottom = 8.dp)
                            .align(Alignment.CenterHorizontally),
                        text = stringResource(id = R.string.bad_debt_payment_success),
                        style = TextThemeFonts.AutoScalableTextStyle,
                        color = TextThemeFonts.PromoParkingDeeperBlack.copy(0.6f)
                    )

                    // Normal weight, 80% alpha and centred lines set the description apart from
                    // the heading while it shares the heading's style.
                    Text(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .align(Alignment.CenterHorizontally),
                        text = stringResource(id = R.string.bad_debt_payment_success_desc),
                        style = TextThemeFonts.AutoScalableTextStyle,
                        fontWeight = FontWeight.Normal,
                        color = TextThemeFonts.PromoParkingDeeperBlack.copy(0.8f),
                        textAlign = TextAlign.Center
                    )
                }
            }
        },
        bottomBar = {
            PrimaryLargeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.horizontalPadding),
                onClick = remember(scope) {
                    {
                        // Returns to the home tab of the main screen.
                        scope.launch {
                            // The host tag passes this screen's name as a plain string. Because
                            // remember is keyed on the scope, one click lambda is kept across
                            // recompositions while the scope stays the same.
                            FragmentNavigator.navigateToMain(
                                FragmentTag.Host("BadDebtPaymentSuccessScreen"),
                                MainDestination.Home
                            )
                        }
                    }
                },
                text = stringResource(id = R.string.bad_debt_back_to_home)
            )
        }
    )
}

/**
 * Title for the top bar below. It fills the width so the centred alignment places it in the middle
 * of the bar, and it is drawn in black.
 */
private val successTextLambda: @Composable () -> Unit = {
    Body1Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.bad_debt_payment_success_top_bar_title),
        textAlign = TextAlign.Center,
        color = Black
    )
}

/**
 * Zero elevation draws the white bar flat, with no shadow.
 */
private val topAppBarLambda: @Composable () -> Unit = {
    /** top nav bar */
    TopAppBar(
        title = successTextLambda,
        backgroundColor = White,
        elevation = 0.dp
    )
}

/**
 * The Scaffold padding is applied first and the content padding second, so the two insets add up
 * before the children stack from the top.
 */
private val successContentLambda: @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(paddingValues)
            .padding(horizontal = Dimens.contentPadding, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Only the spacer's height counts inside the Column, so it pushes the tick icon down by
        // the theme's top spacing.
        Spacer(Modifier.size(Dimens.topSpacing))

        Image(
            painter = painterResource(id = R.drawable.theme_icon_tick_circle),
            contentDescription = ""
        )

        // A fixed 12dp gap separates the icon from the title.
        Spacer(Modifier.size(12.dp))

        // Full width lets TextAlign.Center centre each wrapped line of the title.
        H2RobotoText(Modifier.fillMaxWidth(), stringResource(R.string.bad_debt_payment_success_title), TextAlign.Center)

        Spacer(Modifier.size(Dimens.contentPadding))

        // The description reuses the same string resource as the centred description in the screen
        // body above.
        Body2Text(Modifier.fillMaxWidth(), stringResource(R.string.bad_debt_payment_success_desc), TextAlign.Center)
    }
}
