/*
 * Renders a three-level residential district picker for the registration flow from the tree in the
 * shared RegistrationFormViewModel and writes the final choice back into that view model. The
 * screen holds the picker's local state: one expanded node per upper level, plus the last tapped
 * node at any level. SelectorList only reads that state and reports taps through three callbacks,
 * which update the screen's state and so drive recomposition. The confirm button is enabled only
 * when the tapped node is a leaf; pressing it stores that node and pops back. Errors from the view
 * model replace the bottom bar with a full-page error box.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import app.theme.AppColors
import app.theme.Dimens

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.SelectedResidential
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.iam.registrationform.DistrictSelector
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModel
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButtonBottomBar
import com.dalnenia.shkmalls.ui.component.iam.DistrictSelectorCell
import com.dalnenia.shkmalls.ui.component.iam.DistrictSelectorIcon

import kotlinx.coroutines.launch

import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/**
 * Builds the picker page; taps only change local state until the bottom button is pressed, so
 * backing out with onBack leaves the view model's choice unchanged.
 */
@Composable
fun ResidentialDistrictSelectorScreen(navController: NavController, onBack: () -> Unit, selectedResidential: SelectedResidential) {
    // The view model is taken from the graph's back stack entry, so it is shared across the registration graph
    val graphEntry = navController.getBackStackEntry(navController.graph.id)
    val registrationViewModel = koinViewModel<RegistrationFormViewModel>(viewModelStoreOwner = graphEntry)
    // Used only to run the error collector below.
    val coroutineScope = rememberCoroutineScope()
    // districtSelector holds the choice already saved in the form, and residential holds the root
    // whose children form the top level of the tree.
    val districtSelectorInputState = registrationViewModel.districtSelector.collectAsState()
    val residentialInputState = registrationViewModel.residential.collectAsState()
    // selectedProvince and selectedRegion hold the node currently expanded at the first and second
    // level, or null when it is collapsed; selectedDistrict holds the last tapped node at any
    // level.
    val selectedRegion = remember { mutableStateOf<DistrictSelector?>(null) }
    val selectedProvince = remember { mutableStateOf<DistrictSelector?>(null) }
    val selectedDistrict = remember { mutableStateOf<DistrictSelector?>(null) }

    val selectedDistrictId = remember { mutableStateOf(districtSelectorInputState.value?.id) }
    // This is seeded with the saved district id, not a province name. A top-level leaf whose id
    // matches it shows the selected mark on first show.
    val selectedProvinceName = remember { mutableStateOf(districtSelectorInputState.value?.id) }
    // Starts empty, so no second-level leaf shows a check from the saved choice alone; it only
    // matches after a second-level tap.
    val selectedRegionName = remember { mutableStateOf<String?>(null) }

    // While this is non-null, the confirm bar is hidden and a full-page error box is drawn.
    val errorState = remember { mutableStateOf<Output.Error?>(null) }
    val isFormValidate = registrationViewModel.isFormValidate.collectAsState()

    val firebaseAnalyticsHelper = koinInject<FirebaseAnalyticsHelper>()

    // The key never changes, so the collector starts only once while the screen stays composed; it
    // runs in the remembered scope and ends when the screen leaves composition.
    LaunchedEffect("") {
        coroutineScope.launch {
            registrationViewModel.error.collect {
                errorState.value = it
            }
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize().navigationBarsPadding().statusBarsPadding().background(AppColors.White),
        topBar = {
            BackNavBar(title = stringResource(id = R.string.Residential_District_Selector_Place_Of_Residence), elevation = 0.dp, onNavigationAction = remember(onBack) {
                { onBack() }
            })
        }, bottomBar = {
            if (errorState.value == null) {
                // The remember keys leave out selectedDistrict, but the lambda reads
                // selectedDistrict.value when clicked, so it always sees the latest tap.
                PrimaryLargeButtonBottomBar(modifier = Modifier.fillMaxWidth(), onClick = remember(
                    firebaseAnalyticsHelper, isFormValidate, navController, registrationViewModel
                ) {
                    {
                        // With nothing tapped, no analytics event is logged and nothing is stored,
                        // but the screen still pops.
                        selectedDistrict.value?.let { district ->
                            registrationViewModel.createInput(RegistrationFormViewModel.RegistrationFormEvent.DistrictSelectorData(district))
                        }
                        // The choice lands in the view model after this tap (posted to the main
                        // dispatcher): the form reads its validity from there, this page pops at once.
                        navController.popBackStack()
                    }
                }, text = stringResource(id = R.string.Residential_District_Selector_Finalized_Place_Of_Residence), enabled = selectedDistrict.value?.children?.isEmpty() == true)
            }
        }
    ) { paddingValue ->
        LazyColumn(
            modifier = Modifier.padding(paddingValue).fillMaxWidth(), contentPadding = PaddingValues(
                bottom = Dimens.horizontalPadding
            ), content = remember<LazyListScope.() -> Unit>(
                residentialInputState, districtSelectorInputState
            ) {
                {
                    // The whole tree goes into a single lazy item, so all its levels are composed
                    // together, not item by item. The enclosing lambda is keyed on the State
                    // holders, not their values, but the .value reads here still recompose the
                    // item.
                    item {
                        // Until the root's children arrive, the column stays empty.
                        if (residentialInputState.value?.children != null) {
                            // Handlers are remembered without keys; they only write to the
                            // remembered state holders, which stay the same objects across
                            // recompositions.
                            val onClickProvince = remember<(DistrictSelector, DistrictSelector?, String) -> Unit> {
                                { district, current, districtId ->
                                    selectedDistrict.value = district
                                    // Toggle: with province P expanded, tapping P again sets null
                                    // and collapses it, while tapping Q expands Q.
                                    // selectedDistrict still becomes P even when it collapses, so
                                    // the button then depends on P's children.
                                    selectedProvince.value = if (current == district) null else district
                                    selectedProvinceName.value = districtId
                                }
                            }
                            // Works like the province handler one level down; selectedRegion is
                            // not reset when the province changes, so a region stays expanded if
                            // its province is opened again.
                            val onClickRegion = remember<(DistrictSelector, DistrictSelector?, String) -> Unit> {
                                { district, current, districtId ->
                                    selectedDistrict.value = district
                                    selectedRegion.value = if (current == district) null else district
                                    selectedRegionName.value = districtId
                                }
                            }
                            // Third-level taps carry no current value, so tapping the same
                            // district again keeps it chosen and never clears it.
                            val onClickDistrict = remember<(DistrictSelector, String?) -> Unit> {
                                { district, districtId ->
                                    selectedDistrict.value = district
                                    // SelectorList is never given selectedDistrictId. Third-level
                                    // icons and highlights compare against the tapped district,
                                    // or the view model's districtSelector before any tap.
                                    selectedDistrictId.value = districtId
                                }
                            }
                            // Example: tapping province P that has children sets selectedDistrict
                            // to P and disables the button; tapping leaf D under one of its
                            // regions then sets it to D and enables the button.
                            SelectorList(
                                districts = residentialInputState.value?.children ?: emptyList(),
                                onClickProvince = onClickProvince,
                                onClickRegion = onClickRegion,
                                onClickDistrict = onClickDistrict,
                                selectedProvince = selectedProvince.value,
                                selectedRegion = selectedRegion.value,
                                districtSelector = selectedDistrict.value ?: districtSelectorInputState.value,
                                selectedProvinceName = selectedProvinceName.value,
                                selectedRegionName = selectedRegionName.value
                            )
                        }
                    }
                }
            }
        )
        (errorState.value as? Output.Error.GeneralError)?.apply {
            // The error's code list, trace id and message are passed on as the box's items, title
            // and message.
            GeneralErrorFullPageBox(Modifier.fillMaxWidth(), items = errorCode, title = traceId, message = message)
        }
        (errorState.value as? Output.Error.NetworkError)?.apply {
            NetworkErrorFullPageBox(Modifier.fillMaxWidth(), message = message)
        }
    }
}

/**
 * Draws each top-level node as a cell with its second and third levels nested below in collapsible
 * sections. A cell with children shows a chevron and toggles when tapped; a leaf shows a check
 * when it matches the chosen district.
 */
@Composable
fun SelectorList(
    districts: List<DistrictSelector>,
    onClickProvince: (DistrictSelector, DistrictSelector?, String) -> Unit,
    onClickRegion: (DistrictSelector, DistrictSelector?, String) -> Unit,
    onClickDistrict: (DistrictSelector, String?) -> Unit,
    selectedProvince: DistrictSelector?,
    selectedRegion: DistrictSelector?,
    districtSelector: DistrictSelector?,
    selectedProvinceName: String?,
    selectedRegionName: String?
) {
    // Nodes are matched with ==, both against the expanded node and for visibility, and by id
    // against the chosen district.
    districts.forEach { provinceList ->
        DistrictSelectorCell(modifier = Modifier.clickable(
            onClick = remember(
                onClickProvince, provinceList, selectedProvince
            ) {
                {
                    // Passing the current expanded province lets the handler decide whether this
                    // tap collapses or expands the node.
                    onClickProvince(provinceList, selectedProvince, provinceList.id)
                }
            }).fillMaxWidth().background(
                AppColors.White
            ).padding(
                horizontal = Dimens.horizontalPadding, vertical = 0.dp
            ), icon = if (provinceList.children.isEmpty()) {
            // A province with no children is selectable, so it shows a check when it matches the
            // chosen district. A province with children shows a chevron instead.
            if (districtSelector?.id == provinceList.id || selectedProvinceName == provinceList.id) {
                DistrictSelectorIcon.Selected
            } else {
                null
            }
        } else {
            // Up when this province is the expanded one, down otherwise.
            if (selectedProvince == provinceList) DistrictSelectorIcon.ChervonUp else DistrictSelectorIcon.ChervonDown
        }, cellTitle = provinceList.name, textColor = AppColors.Surface)
        // Expands from the top over 230 ms while fading in, and shrinks back the same way; a leaf
        // never expands even when it is the expanded node.
        AnimatedVisibility(
            visible = selectedProvince == provinceList && provinceList.children.isNotEmpty(),
            enter = expandVertically(animationSpec = tween(durationMillis = 230), expandFrom = Alignment.Top) + fadeIn(animationSpec = tween(durationMillis = 230)),
            exit = shrinkVertically(animationSpec = tween(durationMillis = 230), shrinkTowards = Alignment.Top,) + fadeOut(animationSpec = tween(durationMillis = 230))
        ) {
            // Second-level cells use the highlight background and one indent, setting them off
            // from the white top level.
            Column(Modifier.fillMaxWidth()) {
                provinceList.children.forEach { districtList ->
                    DistrictSelectorCell(modifier = Modifier.fillMaxWidth().background(
                        AppColors.Highlight
                    ).clickable(
                        onClick = remember(
                            onClickRegion, districtList, selectedRegion
                        ) {
                            {
                                onClickRegion(districtList, selectedRegion, districtList.id)
                            }
                        }).padding(
                        start = Dimens.indentPadding, top = 0.dp, end = Dimens.horizontalPadding, bottom = 0.dp
                    ), icon = if (districtList.children.isEmpty()) {
                        // A second-level leaf shows a check when it matches the chosen district or
                        // the last tapped second-level id.
                        if (districtSelector?.id == districtList.id || selectedRegionName == districtList.id) {
                            DistrictSelectorIcon.Selected
                        } else {
                            null
                        }
                    } else {
                        // Shows whether this region is the one expanded under its province.
                        if (selectedRegion == districtList) DistrictSelectorIcon.ChervonUp else DistrictSelectorIcon.ChervonDown
                    }, cellTitle = districtList.name, textColor = AppColors.Surface)
                    AnimatedVisibility(
                        visible = selectedRegion == districtList && districtList.children.isNotEmpty(),
                        enter = expandVertically(animationSpec = tween(durationMillis = 230), expandFrom = Alignment.Top) + fadeIn(animationSpec = tween(durationMillis = 230)),
                        exit = shrinkVertically(animationSpec = tween(durationMillis = 230), shrinkTowards = Alignment.Top,) + fadeOut(animationSpec = tween(durationMillis = 230))
                    ) {
                        // Third-level cells use the dialog background and indent by both paddings,
                        // one step deeper than the second level.
                        Column(Modifier.fillMaxWidth()) {
                            districtList.children.forEach { district ->
                                DistrictSelectorCell(modifier = Modifier.fillMaxWidth().background(
                                    AppColors.Dialog
                                ).clickable(onClick = remember(onClickDistrict, district) {
                                    {
                                        // Third-level nodes are always treated as leaves: they
                                        // have no chevron and no nested section, and their
                                        // children, if any, are never shown.
                                        onClickDistrict(district, district.id)
                                    }
                                }).padding(
                                    start = Dimens.indentPadding + Dimens.horizontalPadding, top = 0.dp, end = Dimens.horizontalPadding, bottom = 0.dp
                                ), icon = if (districtSelector?.id == district.id) {
                                    // Only an id match with the tapped or saved district marks a
                                    // third-level cell.
                                    DistrictSelectorIcon.Selected
                                } else {
                                    null
                                }, cellTitle = district.name, textColor = AppColors.Surface)
                            }
                        }
                    }
                }

            }
        }
    }
}
