/*
 * Shows the confirmation screen after a parking redemption succeeds, paid either by points or by
 * coupon. On first composition it passes the payment kind to the screen's view model, and the top
 * title switches on the same flag. The free hours and end time come in as parameters and are only
 * displayed, joined into one styled description. The system back gesture and the bottom button
 * both pop the back stack to the same parking route and keep that route on top.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemResult

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemresult.PrivoRoResultSuccessViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemresult.PrivoRoResultSuccessViewModelImpl
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText
import com.dalnenia.shkmalls.utils.annotatedStringResource
import com.dalnenia.shkmalls.utils.H4RobotoBoldStyle
import org.koin.compose.viewmodel.koinViewModel
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun PrivoRoResultSuccessScreen(
    isByPoint:Boolean,
    freeParkingHours:Int,
    freeParkingEndTime:String,
    navController: NavController
) {
    // koinViewModel resolves the instance for the current ViewModelStoreOwner, so recompositions
    // get the same view model rather than a new one.
    val viewModel = koinViewModel<PrivoRoResultSuccessViewModel>()
    BackHandler {
        // The string is matched against the registered route pattern, so it must stay identical to
        // the parking screen's route, trailing comma included; if nothing matches, nothing is
        // popped. With inclusive false, every destination above the parking screen is removed and
        // the parking screen stays.
        navController.popBackStack("ParkingScreenNav?mallId={mallId},selectedTab={selectedTab},", false)
    }
    // Keyed on Unit, so the input is sent once when the screen enters composition, not on each
    // recomposition. The cast requires Koin to supply PrivoRoResultSuccessViewModelImpl, or it
    // throws ClassCastException.
    LaunchedEffect(Unit) {
        (viewModel as PrivoRoResultSuccessViewModelImpl).createInput(PrivoRoResultSuccessViewModel.PrivoRoResultSuccessInput.SuccessPaymentBy(isByPoint))
    }
    Scaffold(
        modifier = Modifier.fillMaxSize().systemBarsPadding().clipToBounds(),
        topBar = {
            Box(modifier = Modifier.height(44.dp)) {
                Body1Text(
                    text = if(isByPoint) stringResource(id = R.string.parking_redeem_success_top_title_point) else stringResource(id = R.string.parking_redeem_success_top_title_coupon),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    color = AppColors.primaryText,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.sectionSpacing)
                )
            }
        },
        bottomBar = {
            PrimaryLargeButton(text = stringResource(id = R.string.parking_redeem_success_bottom_button_title),
                onClick = { navController.popBackStack("ParkingScreenNav?mallId={mallId},selectedTab={selectedTab},", false) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding)
            )
        }
    ){paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painter = painterResource(id = R.drawable.ic_success_big_tick),contentDescription = "", modifier = Modifier.padding(top = Dimens.topSpacing))
            H2RobotoText(
                text = stringResource(R.string.parking_redeem_success_title).uppercase(), textAlign = TextAlign.Center,
                modifier = Modifier.padding(
                    top = Dimens.sectionSpacing
                )
            )
            // The hour count is formatted into the resource as text, so 3 fills the placeholder as
            // "3".
            val formattedFreeHour =
                stringResource(R.string.parking_redeem_success_description, freeParkingHours.toString())
            // Each dynamic part is built as its own AnnotatedString through H4RobotoBoldStyle, so
            // it can carry styling apart from the surrounding text.
            val descriptionAnnotated1 =  buildAnnotatedString {
                H4RobotoBoldStyle(formattedFreeHour)
            }
            val descriptionAnnotated2 =  buildAnnotatedString {
                H4RobotoBoldStyle(freeParkingEndTime)
            }
            // The styled end time is passed as an AnnotatedString argument rather than a plain
            // String.
            val description = annotatedStringResource(R.string.parking_redeem_success_free_hour, arrayOf(descriptionAnnotated2))
            // The two parts are joined with + and nothing between them, so any space or line break
            // has to come from the string resources.
            Body2Text(
                text =  descriptionAnnotated1 + description, textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth().padding(
                    Dimens.screenPadding
                )
            )
        }
    }
}
