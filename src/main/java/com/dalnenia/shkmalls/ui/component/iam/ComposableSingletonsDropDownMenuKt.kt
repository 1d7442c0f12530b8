/*
 * Holds three fixed composable lambdas for the country code menu, the birth month menu and the
 * base drop-down menu. Each passes no-op cancel and select callbacks and fixed texts, so the menus
 * show their layout but react to nothing.
 */
package com.dalnenia.shkmalls.ui.component.iam

import androidx.compose.runtime.Composable
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import model.parking.BirthMonth

internal object ComposableSingletonsDropDownMenuKt {
    /**
     * Offers every CountryCode value as an option in declaration order, with HongKong preselected.
     */
    val `countryCodeMenuLambda`: @Composable () -> Unit = {
        CountryCodeDropDownMenu(
            cancelDialog = {},
            selectOptionDialog = {},
            currentSelection = CountryCode.values().toList(),
            selectedCountryCode = CountryCode.HongKong,
            confirmBtnTxt = "Confirm",
            cancelBtnTxt = "Cancel"
        )
    }

    /**
     * Lists all BirthMonth values in declaration order, with April preselected.
     */
    val `monthMenuLambda`: @Composable () -> Unit = {
        BirthMonthDropDownMenu(
            cancelDialog = {},
            selectOptionDialog = {},
            currentSelection = BirthMonth.values().toList(),
            selectedBirthMonth = BirthMonth.April,
            title = "Title",
            instruction = "Instruction",
            confirmBtnTxt = "Confirm",
            cancelBtnTxt = "Cancel"
        )
    }

    /**
     * Calls the base menu directly with an empty content block, so no options are drawn between
     * the title and the buttons.
     */
    val `dropDownDummyLambda`: @Composable () -> Unit = {
        BaseDropDownMenu(
            cancelDialog = {},
            selectOptionDialog = {},
            title = "dummy title",
            instruction = "dummy instruction",
            confirmBtnTxt = "",
            cancelBtnTxt = "",
            content = {}
        )
    }
}
