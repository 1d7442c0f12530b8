/*
 * Supplies the sheet's rows as a function applied to a LazyListScope: a close icon, a divider,
 * then the vehicle and wallet rows in that order. Each clickable row builds a
 * ParkingSettingActionHandler with a kind code and passes its invoke reference to clickable, so
 * the value that invoke returns is ignored. Kind 0 pops the back stack, 1 navigates to the vehicle
 * list route and 2 to the wallet list destination built with false.
 */
package com.dalnenia.shkmalls.ui.screen.parking

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.GenericDivider
import app.theme.AppColors
import app.theme.AppFonts
import app.theme.Dimens

class ParkingSettingContentBuilder(
    private val navController: NavController,
) : (LazyListScope) -> Unit {

    /**
     * with(scope) runs each item call on the scope passed in, and the order of the calls is the
     * row order.
     */
    override fun invoke(scope: LazyListScope) = with(scope) {
        item {
            // fillMaxWidth and padding size the row and wrapContentSize aligns the icon to its
            // end; because clickable comes after them, only the icon itself takes taps, not the
            // padding.
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "close_button",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimens.contentPadding,
                        top = Dimens.topPadding,
                        end = Dimens.contentPadding,
                        bottom = Dimens.contentPadding
                    )
                    .wrapContentSize(Alignment.CenterEnd)
                    .clickable(
                        onClick = remember(navController) {
                            // Remembered per navController so recomposition keeps one handler;
                            // kind 0 only pops the back stack.
                            ParkingSettingActionHandler(
                                target = navController,
                                kind = 0
                            )
                        }::invoke
                    )
            )
        }
        // Separates the close icon from the settings rows.
        item {
            GenericDivider()
        }
        item {
            Text(
                text = stringResource(id = R.string.parking_settings_my_vehicle),
                modifier = Modifier
                    .padding(Dimens.contentPadding)
                    .clickable(
                        onClick = remember(navController) {
                            // Kind 1 navigates by Screen.MyVehicleListScreen.route.
                            ParkingSettingActionHandler(
                                target = navController,
                                kind = 1
                            )
                        }::invoke
                    ),
                color = AppColors.Surface,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.fontFamily
                )
            )
            // This divider sits in the same item as the vehicle row, so it scrolls with it; the
            // wallet row below has no divider after it.
            GenericDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.contentPadding),
            )
        }
        item {
            Text(
                text = stringResource(id = R.string.parking_settings_my_wallet),
                modifier = Modifier
                    .padding(Dimens.contentPadding)
                    .clickable(
                        onClick = remember(navController) {
                            // Kind 2 asks MyWalletListScreenDestination for a destination built
                            // with false and navigates to it.
                            ParkingSettingActionHandler(
                                target = navController,
                                kind = 2
                            )
                        }::invoke
                    ),
                color = AppColors.Surface,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.fontFamily
                )
            )
        }
    }
}
