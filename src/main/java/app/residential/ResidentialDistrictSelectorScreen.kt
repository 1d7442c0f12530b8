/*
 * Lets the user pick one leaf entry from a three-level tree of provinces, regions and districts
 * held by a shared registration view model, then writes the choice back and leaves the screen. The
 * screen keeps remembered state for the expanded province, the expanded region and the picked
 * leaf. It passes that state down to DistrictTree together with three click callbacks that update
 * it. DistrictTree draws every province, expands the chosen province's regions and the chosen
 * region's districts, and reports clicks upward. A load-state flow from the view model decides
 * whether the confirm button or an error box is shown.
 */
package app.residential

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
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
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.analytics4.AnalyticsTracker
import app.iam.filter.RegistrationFormState
import app.theme.AppDimens
import app.theme.ThemeColors
import app.ui.base.ErrorListActionBox
import app.ui.base.NoDataActionBox
import app.ui.base.PrimaryButton
import app.ui.base.TopAppBarWithBackButton
import app.ui.selector.DistrictSelectorRow
import app.ui.selector.SelectorIcon
import app.ui.state.BlockLoadState
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.SelectedResidential
import registrationform.DistrictSelector
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import kotlinx.coroutines.launch

@Composable
fun ResidentialDistrictSelectorScreen(
    navController: NavController,
    onBack: () -> Unit,
    residential: SelectedResidential?
) {
    // The view model is scoped to the back-stack entry of the graph's start destination, so this
    // screen shares one RegistrationFormState instance with the other screens under that entry;
    // getBackStackEntry throws if that destination is not on the back stack.
    val viewModel: RegistrationFormState = koinViewModel(viewModelStoreOwner = navController.getBackStackEntry(navController.graph.startDestinationId))
    val scope = rememberCoroutineScope()
    val analyticsTracker = koinInject<AnalyticsTracker>()
    val districtSelectorState by viewModel.districtSelector.collectAsState()
    val title by viewModel.title.collectAsState()
    // The three selections hold whole nodes: the expanded province, the expanded region and the
    // chosen leaf. Each starts empty, so the tree opens fully collapsed.
    val selectedProvince = remember {
        mutableStateOf<DistrictSelector?>(null)
    }
    val selectedRegion = remember {
        mutableStateOf<DistrictSelector?>(null)
    }
    val selectedDistrict = remember {
        mutableStateOf<DistrictSelector?>(null)
    }
    // Both id holders take their first value from the root selector's id, read once when first
    // remembered; later emissions of districtSelectorState do not reset them.
    val selectedProvinceId = remember {
        mutableStateOf(districtSelectorState?.districtSelector?.id)
    }
    val selectedRegionId = remember {
        mutableStateOf(districtSelectorState?.districtSelector?.id)
    }
    val selectedDistrictId = remember {
        mutableStateOf<String?>(null)
    }
    // Null means no block state has arrived yet, and only in that case is the confirm button
    // drawn.
    val loadState = remember {
        mutableStateOf<BlockLoadState?>(null)
    }
    val success = viewModel.submitEnabled.collectAsState()
    // The constant key makes the effect start once per entry into composition; the collection runs
    // in the remembered scope, so it is cancelled when the screen leaves composition.
    LaunchedEffect("") {
        scope.launch {
            viewModel.blockLoadState.collect {
                loadState.value = it
            }
        }
    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .background(ThemeColors.Paper),
        topBar = {
            TopAppBarWithBackButton(
                title = stringResource(R.string.one_more_step_about_you),
                elevation = 0.dp,
                onBackClick = { onBack() }
            )
        },
        bottomBar = {
            if (loadState.value == null) {
                // Only a leaf entry (a district without children) can be confirmed
                val isLeafSelected = selectedDistrict.value?.children?.isEmpty() == true
                PrimaryButton(
                    Modifier.fillMaxWidth(),
                    {
                        // The choice is recorded in analytics and pushed to the shared view model
                        // before the screen decides whether to close.
                        val district = selectedDistrict.value
                        if (district != null) {
                            analyticsTracker.trackDistrictSelected(district.id)
                            viewModel.updateDistrict(district)
                        }
                        // submitEnabled is read at click time, after updateDistrict; when it is
                        // false the screen stays open and the user can pick again.
                        if (viewModel.submitEnabled.value) {
                            navController.popBackStack()
                        }
                    },
                    stringResource(R.string.district_selector_confirm),
                    isLeafSelected,
                    false
                )
            }
        },
        content = { padding ->
            LazyColumn(
                modifier = Modifier.padding(padding).fillMaxWidth(),
                contentPadding = PaddingValues(bottom = AppDimens.screenPadding)
            ) {
                item {
                    // The tree receives the root's children as provinces, or an empty list while
                    // no selector is loaded. The id matched against provinces falls back to the
                    // view-model title when no province id is set.
                    DistrictTree(
                        districtSelectorState?.districtSelector?.children.orEmpty(),
                        { province, current, id ->
                            selectedProvince.value = if (province == current) null else province
                            // Any click on a province collapses the open region, even when the
                            // same province is clicked again to close it.
                            selectedRegion.value = null
                            selectedProvinceId.value = id
                            // A childless province counts as a final choice, so it also becomes
                            // the selected district; a province with children leaves the earlier
                            // district choice in place. Example: clicking province A with no
                            // children sets both selectedProvince and selectedDistrict to A, which
                            // enables confirm.
                            if (province.children.isEmpty()) {
                                selectedDistrict.value = province
                                selectedDistrictId.value = id
                            }
                        },
                        { region, current, id ->
                            selectedRegion.value = if (region == current) null else region
                            // Unlike the province handler, this does not touch the province
                            // selection, so the region list stays open; a childless region becomes
                            // the selected district the same way a childless province does.
                            selectedRegionId.value = id
                            if (region.children.isEmpty()) {
                                selectedDistrict.value = region
                                selectedDistrictId.value = id
                            }
                        },
                        { district, id ->
                            selectedDistrict.value = district
                            selectedDistrictId.value = id
                        },
                        selectedProvince.value,
                        selectedRegion.value,
                        selectedDistrict.value,
                        selectedProvinceId.value ?: title,
                        selectedRegionId.value,
                    )
                }
            }
            when (val value = loadState.value) {
                is BlockLoadState.ErrorState -> {
                    // A plain error shows only its message; the other two arguments are passed as
                    // null.
                    NoDataActionBox(
                        Modifier.fillMaxWidth(),
                        null,
                        null,
                        value.message
                    )
                }

                is BlockLoadState.ForgotPasswordErrorState -> {
                    // This variant shows a list of items with a title and an action.
                    ErrorListActionBox(
                        Modifier.fillMaxWidth(),
                        value.items,
                        value.title,
                        value.action,
                    )
                }

                else -> {
                }
            }
        }
    )
}

/**
 * Renders the tree as nested rows, comparing each node against the passed selections to choose
 * icons and expansion. subtitle is compared with province ids and title with region ids.
 */
@Composable
fun DistrictTree(
    list: List<DistrictSelector>,
    onClickProvince: (DistrictSelector, DistrictSelector?, String?) -> Unit,
    onClickRegion: (DistrictSelector, DistrictSelector?, String?) -> Unit,
    onClickDistrict: (DistrictSelector, String?) -> Unit,
    selectedProvince: DistrictSelector?,
    selectedRegion: DistrictSelector?,
    selectedDistrict: DistrictSelector?,
    subtitle: String?,
    title: String?
){
    list.forEachIndexed { _, province ->
        val keyTag = province.children.isEmpty()
        val districtId = province.id
        val children = province.children
        // Clickable is applied before padding, so the padded area also reacts to taps. The final
        // flag is true only for a childless province whose id equals subtitle.
        DistrictSelectorRow(
            Modifier
                .clickable { onClickProvince(province, selectedProvince, province.id) }
                .fillMaxWidth()
                .background(ThemeColors.Paper)
                .padding(horizontal = AppDimens.screenPadding),
            when {
                (!keyTag && ((selectedProvince == province))) -> SelectorIcon.ChervonUp
                (children.isNotEmpty() && (selectedProvince != province)) -> SelectorIcon.ChervonDown
                // Icons follow one rule per node: a node with children gets ChervonUp when it is
                // the expanded one and ChervonDown otherwise, so Selected is reachable only by a
                // childless node whose id matches the chosen district. Example: an unexpanded
                // province B with two regions shows ChervonDown even when a district under it is
                // chosen.
                selectedDistrict?.id == districtId -> SelectorIcon.Selected
                else -> null
            },
            province.name,
            ThemeColors.Ink,
            subtitle == districtId
                    && children.isEmpty(),
        )

        // Regions appear only under the expanded province, and only if it has any. The same 230 ms
        // expand from the top plus fade runs on open, and the matching shrink plus fade runs on
        // close.
        AnimatedVisibility(
            visible = (selectedProvince == province
                    && children.isNotEmpty()),
            enter = expandVertically(animationSpec = tween(230), expandFrom = Alignment.Top) + fadeIn(animationSpec = tween(230)),
            exit = shrinkVertically(animationSpec = tween(230), shrinkTowards = Alignment.Top) + fadeOut(animationSpec = tween(230))
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                children.forEachIndexed { _, region ->
                    val regionKeyTag = region.children.isEmpty()
                    val regionId = region.id
                    val regionChildren = region.children
                    // Region rows draw on the Surface color with a larger start indent; here too
                    // clickable comes before padding, so the whole indented row is tappable.
                    DistrictSelectorRow(
                        Modifier
                            .fillMaxWidth()
                            .background(ThemeColors.Surface)
                            .clickable { onClickRegion(region, selectedRegion, region.id) }
                            .padding(
                                start = AppDimens.indentPadding,
                                top = 0.dp,
                                end = AppDimens.screenPadding,
                                bottom = 0.dp
                            ),
                        when {
                            (!regionKeyTag && ((selectedRegion == region))) -> SelectorIcon.ChervonUp
                            (regionChildren.isNotEmpty() && (selectedRegion != region)) -> SelectorIcon.ChervonDown
                            // Same icon rule as the province row. The last flag uses title, which
                            // the screen fills with the selected region id.
                            selectedDistrict?.id == regionId -> SelectorIcon.Selected
                            else -> null
                        },
                        region.name,
                        ThemeColors.Ink,
                        title == regionId
                                && regionChildren.isEmpty(),
                    )

                    // Districts under a region open only while that region is the expanded one and
                    // has children.
                    AnimatedVisibility(
                        visible = (selectedRegion == region
                                && regionChildren.isNotEmpty()),
                        enter = expandVertically(animationSpec = tween(230), expandFrom = Alignment.Top) + fadeIn(animationSpec = tween(230)),
                        exit = shrinkVertically(animationSpec = tween(230), shrinkTowards = Alignment.Top) + fadeOut(animationSpec = tween(230))
                    ) {
                        Column(modifier = Modifier.fillMaxWidth()) {
                            // District rows show only the Selected icon or none, never a chevron,
                            // and always pass false as the last flag.
                            region.children.forEach { district ->
                                DistrictSelectorRow(
                                    Modifier
                                        .fillMaxWidth()
                                        .clickable { onClickDistrict(district, district.id) }
                                        .padding(horizontal = AppDimens.indentPadding),
                                    if (selectedDistrict?.id == district.id) SelectorIcon.Selected else null,
                                    district.name,
                                    ThemeColors.Ink,
                                    false,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
