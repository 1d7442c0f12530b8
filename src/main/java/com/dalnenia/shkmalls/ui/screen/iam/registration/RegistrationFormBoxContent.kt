/*
 * Lays out the registration form screen inside an existing Box. It draws a cropped background
 * image, then a divider that appears only when not loading, then a scrolling list whose rows come
 * from RegistrationFormLazyListBuilder. Every piece of form data arrives from the caller as
 * Compose state and is passed through unchanged, so this function keeps no state of its own. Box
 * children are drawn in call order, so the list sits on top of the image and the divider.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInput
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationYear
import com.dalnenia.shkmalls.share.data.iam.registrationform.RegistrationFormTitle
import com.dalnenia.shkmalls.share.data.iam.registrationform.Residential
import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataDisplayable
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModel
import com.dalnenia.shkmalls.ui.base.GenericDivider
import app.theme.Dimens

/**
 * The read-only State parameters are only forwarded to the list builder. The MutableState ones are
 * forwarded as the same objects, so any write the builder makes lands in the caller's state and
 * recomposes there. The forwarded arguments are positional and several share a type, such as the
 * string fields and the boolean flags. Their order must therefore match the builder's parameters,
 * because a swap would still compile.
 */
@Composable
internal fun BoxScope.RegistrationFormBoxContent(
    listState: LazyListState,
    userMobileData: State<UserMobileDataDisplayable?>,
    focusManager: FocusManager,
    viewModel: RegistrationFormViewModel,
    titles: State<List<RegistrationFormTitle>>,
    selectedTitle: State<RegistrationFormSelectedInput.Title?>,
    selectedBirth: State<RegistrationFormSelectedInput.Birth?>,
    residentials: State<List<Residential>>,
    selectedResidential: State<RegistrationFormSelectedInput.ResidentialInput?>,
    selectedDistrict: State<RegistrationFormSelectedInput.DistrictSelectorInput?>,
    navController: NavController,
    isLoading: State<Boolean>,
    showDialog: MutableState<Boolean>,
    warnings: MutableState<Set<RegistrationFormViewModel.RegistrationFormOutput.RegistrationFormWarning>>,
    fieldValue1: MutableState<String>,
    fieldValue2: MutableState<String>,
    flagOne: MutableState<Boolean>,
    flagTwo: MutableState<Boolean>,
    fieldValue3: MutableState<String>,
    fieldValue4: MutableState<String>,
    flagThree: MutableState<Boolean>,
    fieldValue5: MutableState<String>,
    flagFour: MutableState<Boolean>,
    inputType: MutableState<RegistrationYear>,
    flagFive: MutableState<Boolean>,
    fieldValue6: MutableState<String>,
    flagSix: MutableState<Boolean>
) {
        //region Background
        Image(
            painter = painterResource(id = com.dalnenia.shkmalls.R.drawable.bgr_title_bg),
            contentDescription = "background",
            modifier = Modifier
                .fillMaxSize()
                .clipToBounds(),
            contentScale = ContentScale.Crop,
            alignment = Alignment.TopCenter
        )

        // Reading isLoading.value here subscribes this composition to it, so the divider appears
        // or disappears as loading finishes or restarts.
        if (!isLoading.value) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Spans the full row width; the row itself only fixes top-start alignment.
                GenericDivider(
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        //endregion

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(Dimens.listSpacing),
            contentPadding = PaddingValues(bottom = 100.dp)
        ) {
            // Called from the column's non-composable LazyListScope block, so it declares the
            // list's items rather than drawing them itself. The 100 dp bottom content padding lets
            // the last item scroll that far above the bottom edge.
            RegistrationFormLazyListBuilder(
                userMobileData,
                focusManager,
                viewModel,
                titles,
                selectedTitle,
                selectedBirth,
                residentials,
                selectedResidential,
                selectedDistrict,
                navController,
                showDialog,
                warnings,
                fieldValue1,
                fieldValue2,
                flagOne,
                flagTwo,
                fieldValue3,
                fieldValue4,
                flagThree,
                fieldValue5,
                flagFour,
                inputType,
                flagFive,
                fieldValue6,
                flagSix
            )
        }
}
