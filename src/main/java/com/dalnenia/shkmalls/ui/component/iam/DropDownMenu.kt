/*
 * Shows modal pick-one lists for a birth year, a birth month and a country dial code, all built on
 * one shared dialog. Each picker keeps its own remembered selection state. It renders every option
 * as a row that is highlighted when it equals that selection and sets the selection on tap, then
 * passes the rows to BaseDropDownMenu as lazy list content. BaseDropDownMenu draws the title, the
 * instruction, a height-capped scrolling list and cancel/confirm actions inside a Dialog. Confirm
 * hands the current selection, if there is one, to the caller's callback and then dismisses;
 * cancel and Dialog dismiss requests only call onDismiss.
 */
package com.dalnenia.shkmalls.ui.component.iam

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationYear
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H4Text
import model.parking.BirthMonth
import theme.AppShapes
import app.theme.Dimens.AppSpacing
import app.theme.AppColors.Chip
import theme.Primary
import app.theme.AppColors.Success
import app.theme.Dimens.horizontal

/**
 * Lets the user pick one RegistrationYear from birthYearList, showing each entry's range text.
 * onDismiss is always called with false, and onConfirmClick receives the chosen year only when one
 * is selected.
 */
@Composable
fun BirthYearDropDownMenu(
    onDismiss: (Boolean) -> Unit,
    onConfirmClick: (RegistrationYear) -> Unit,
    birthYearList: List<RegistrationYear>,
    registrationYear: RegistrationYear?,
    title: String,
    instruction: String,
    confirmButtonName: String,
    cancelButtonName: String,
) {
    // The selection lives here rather than in the caller, so taps only move the highlight until
    // confirm. remember has no key, so a later change to registrationYear does not reset the
    // selection while this stays in composition.
    val birthYear = remember {
        // A null registrationYear starts with nothing highlighted; confirming then skips
        // onConfirmClick, but the dialog still closes.
        mutableStateOf(registrationYear)
    }
    // The lambdas are remembered against their callbacks, so BaseDropDownMenu gets the same
    // instances across recompositions until the caller passes new ones. They read birthYear.value
    // at click time, so they see the latest tap.
    BaseDropDownMenu(
        onDismiss = remember(onDismiss) { { onDismiss(false) } },
        onConfirmClick = remember(onConfirmClick) { { birthYear.value?.let { onConfirmClick(it) } } },
        title = title,
        instruction = instruction,
        confirmButtonName = confirmButtonName,
        cancelButtonName = cancelButtonName,
        listContent = remember<LazyListScope.() -> Unit>(birthYearList) {
            {
                // Each year becomes its own lazy item; an empty list renders no rows.
                birthYearList.forEach { year ->
                    item {
                        // Padding comes before background, so the Success highlight is inset by
                        // horizontal on both sides. The highlighted row is the one whose year
                        // equals the state by ==, so equal duplicates light up together.
                        Box(
                            modifier = Modifier.fillMaxWidth()
                                .padding(horizontal = horizontal, vertical = 0.dp)
                                .background(
                                    color = if (year == birthYear.value) Success else Color.Transparent,
                                    shape = AppShapes.small
                                )
                                .clickable { birthYear.value = year }
                                .clip(RoundedCornerShape(AppSpacing)),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // maxLines = 1 keeps every row one line tall however long the range
                            // text is.
                            Body1Text(
                                modifier = Modifier.fillMaxWidth()
                                    .clip(RoundedCornerShape(AppSpacing))
                                    .padding(AppSpacing),
                                text = year.range,
                                textAlign = TextAlign.Center,
                                maxLines = 1
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * Same flow as BirthYearDropDownMenu, but for BirthMonth values, with each row labeled by the
 * month's string resource.
 */
@Composable
fun BirthMonthDropDownMenu(
    onDismiss: (Boolean) -> Unit,
    onConfirmClick: (BirthMonth) -> Unit,
    birthMonthList: List<BirthMonth>,
    birthMonth: BirthMonth?,
    title: String,
    instruction: String,
    confirmButtonName: String,
    cancelButtonName: String,
) {
    // The local state shadows the birthMonth parameter and is seeded from it once; later changes
    // to the parameter are ignored while this stays composed.
    val birthMonth = remember {
        mutableStateOf(birthMonth)
    }
    BaseDropDownMenu(
        onDismiss = remember(onDismiss) { { onDismiss(false) } },
        onConfirmClick = remember(onConfirmClick) { { birthMonth.value?.let { onConfirmClick(it) } } },
        title = title,
        instruction = instruction,
        confirmButtonName = confirmButtonName,
        cancelButtonName = cancelButtonName,
        listContent = remember<LazyListScope.() -> Unit>(birthMonthList) {
            {
                // listContent is rebuilt only when birthMonthList changes. The item rows still
                // read birthMonth.value, so the highlight follows taps.
                birthMonthList.forEach { month ->
                    item {
                        Box(
                            modifier = Modifier.fillMaxWidth()
                                .padding(horizontal = horizontal, vertical = 0.dp)
                                .background(
                                    color = if (month == birthMonth.value) Success else Color.Transparent,
                                    shape = AppShapes.small
                                ).clickable { birthMonth.value = month }.clip(RoundedCornerShape(AppSpacing)),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // stringResource resolves labelRes against the current configuration,
                            // so the label follows the app's localized resources.
                            Body1Text(
                                modifier = Modifier.fillMaxWidth()
                                    .clip(RoundedCornerShape(AppSpacing)).padding(AppSpacing),
                                text = stringResource(id = month.labelRes),
                                textAlign = TextAlign.Center,
                                maxLines = 1
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * Country-code picker whose title and instruction come from fixed string resources; unlike the
 * other two pickers, its onDismiss takes no argument.
 */
@Composable
fun CountryCodeDropDownMenu(
    onDismiss: () -> Unit,
    onConfirmClick: (CountryCode) -> Unit,
    countryCodeList: List<CountryCode>?,
    countryCode: CountryCode?,
    confirmButtonName: String,
    cancelButtonName: String,
) {
    // Seeded once from countryCode; a null start leaves confirm doing nothing except closing the
    // dialog.
    var localCountryCode = remember {
        mutableStateOf(countryCode)
    }
    // A null countryCodeList adds no items, leaving only the header, the dividers and the buttons.
    BaseDropDownMenu(
        onDismiss = remember(onDismiss) { { onDismiss() } },
        onConfirmClick = { localCountryCode.value?.let { onConfirmClick(it) } },
        title = stringResource(id = R.string.iam_common_title_country_code_selector),
        instruction = stringResource(id = R.string.iam_common_text_country_code_selector),
        confirmButtonName = confirmButtonName,
        cancelButtonName = cancelButtonName,
        listContent = {
            countryCodeList?.forEach { code ->
                item {
                    // Uses the same highlight rule as the other pickers: the row equal to
                    // localCountryCode.value gets the Success background.
                    Box(
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = horizontal, vertical = 0.dp)
                            .background(
                                color = if (code == localCountryCode.value) Success else Color.Transparent,
                                shape = AppShapes.small
                            )
                            .clickable { localCountryCode.value = code }
                            .clip(RoundedCornerShape(AppSpacing)),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Shows the dial code with a plus prefix, so a code of 44 reads "+44".
                        Body1Text(
                            modifier = Modifier.fillMaxWidth()
                                .clip(RoundedCornerShape(AppSpacing))
                                .padding(AppSpacing),
                            text = "+${code.code}",
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    )
}

/**
 * Shared dialog shell with a header, scrolling options from listContent and a right-aligned
 * cancel/confirm row. It holds no selection itself; callers keep the selection in their own state
 * and read it inside onConfirmClick.
 */
@Composable
fun BaseDropDownMenu(
    onDismiss: () -> Unit,
    onConfirmClick: () -> Unit,
    title: String,
    instruction: String,
    confirmButtonName: String,
    cancelButtonName: String,
    listContent: LazyListScope.() -> Unit,
) {
    // Caps the list at a quarter of the screen height in dp, read from the current configuration.
    // On an 800 dp tall screen the list grows to at most 200 dp and then scrolls.
    val maxHeight = LocalConfiguration.current.screenHeightDp.dp / 4
    // DialogProperties() uses its defaults, so back presses and taps outside raise
    // onDismissRequest, which goes straight to onDismiss without confirming.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties()
    ) {
        // Draws the Chip background with AppShapes.medium corners behind every section of the
        // dialog.
        Column(
            modifier = Modifier
                .background(
                    color = Chip,
                    shape = AppShapes.medium
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            /*title and instruction*/
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title's own padding adds to the parent Column's horizontal padding, so the
                // title sits inset twice from the dialog edge.
                H4Text(
                    modifier = Modifier.fillMaxWidth().padding(
                        start = horizontal,
                        end = horizontal,
                        top = horizontal,
                        bottom = AppSpacing
                    ),
                    text = title,
                    textAlign = TextAlign.Center
                )
                // The instruction adds only vertical spacing, so it spans the parent's padded
                // width.
                Body2Text(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = AppSpacing),
                    text = instruction,
                    textAlign = TextAlign.Center
                )
            }
            // One-dp divider separating the header from the list.
            GenericDivider(modifier = Modifier.fillMaxWidth().height(1.dp))
            // heightIn with min 0 lets a short list shrink to its content. contentPadding adds
            // horizontal-sized space above the first row and below the last one inside the
            // scrolling area. The list state is remembered, so the scroll position survives
            // recomposition within this dialog.
            LazyColumn(
                modifier = Modifier.wrapContentWidth().heightIn(min = 0.dp, max = maxHeight),
                state = rememberLazyListState(),
                contentPadding = PaddingValues(vertical = horizontal),
                content = { listContent() }
            )
            // Divider between the list and the buttons.
            GenericDivider(modifier = Modifier.fillMaxWidth().height(1.dp))
            /*button*/
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = horizontal),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Cancel closes without calling onConfirmClick, so the caller's value stays
                // unchanged.
                Body1Text(
                    modifier = Modifier.clickable { onDismiss() }.padding(horizontal),
                    text = cancelButtonName,
                    color = Primary
                )
                // Order matters: onConfirmClick runs before onDismiss, so the caller receives the
                // selection while the dialog is still showing. With no selection, the pickers skip
                // their callback and the dialog still closes.
                Body1Text(
                    modifier = Modifier.clickable { onConfirmClick(); onDismiss() }
                        .padding(horizontal),
                    text = confirmButtonName,
                    color = Primary
                )
            }
        }
    }
}

/** Preview content showing [BirthYearDropDownMenu] with the first of [years] selected. */
private fun BirthYearDropDownMenuPreview(years: List<RegistrationYear>): @Composable () -> Unit = {
    BirthYearDropDownMenu(
        onDismiss = remember {
            { isShow: Boolean -> }
        },
        onConfirmClick = remember {
            { year: RegistrationYear -> }
        },
        birthYearList = years,
        registrationYear = years[0],
        title = "Title",
        instruction = "Instruction",
        confirmButtonName = "Confirm",
        cancelButtonName = "Cancel"
    )
}
