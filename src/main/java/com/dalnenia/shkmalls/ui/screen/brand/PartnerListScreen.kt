/*
 * Shows a scrolling list of partner accounts from a Koin-provided view model, with a back bar,
 * dividers between rows and a full-page error box. The list and loading flows are collected as
 * Compose state. Error and navigation events are copied into local state by two coroutines started
 * once. Row clicks and the back action call the model's navigate. The screen then acts on the
 * resulting navigation value by popping or pushing a route, and clears it so each event acts once.
 */
package com.dalnenia.shkmalls.ui.screen.brand

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.myprofile.MyPartnerAccount
import com.dalnenia.shkmalls.navigation.BrandPartnerDetailScreenNavDestination
import com.dalnenia.shkmalls.share.viewmodel.brand.list.PartnerListViewModel
import com.dalnenia.shkmalls.share.viewmodel.brand.list.PartnerListViewModelImpl
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.component.brand.PartnerListItem
import com.dalnenia.shkmalls.share.viewmodel.brand.list.PartnerListViewModel.PartnerListNavigation
import com.dalnenia.shkmalls.share.viewmodel.brand.list.PartnerListViewModel.PartnerListError
import app.theme.AppColors
import app.theme.Dimens
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun PartnerListScreen(
    navController: NavController
) {
    val model: PartnerListViewModel = koinViewModel()
    val listState: LazyListState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val shouldLoadMore: Boolean by remember {
        derivedStateOf { !listState.canScrollForward }
    }

    val partnerList by model.partnerList.collectAsState()
    val pageLoading by model.pageLoading.collectAsState()
    val isLoading: Boolean by remember {
        derivedStateOf { pageLoading }
    }
    // Holds the last error the model emitted. Nothing here sets it back to null, so once an error
    // arrives its box stays drawn over the list.
    var error: PartnerListError? by remember { mutableStateOf(null) }
    var navigation: PartnerListNavigation? by remember { mutableStateOf(null) }

    // Keyed on Unit, so both collectors start once when the screen enters composition. They run in
    // the remembered scope, which is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        scope.launch {
            model.error.collect { error = it }
        }

        scope.launch {
            model.navigateTo.collect { navigation = it }
        }
    }

    Scaffold(
        modifier = Modifier.fillScreenInsetSafe(),
        topBar = {
            BackNavBar(
                title = stringResource(R.string.partner_list_title),
                onNavigationAction = remember(model) { { model.navigate(PartnerListNavigation.Back) } },
            )
        },
        containerColor = AppColors.White,
    ) { insetPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(insetPadding),
            contentPadding = PaddingValues(horizontal = Dimens.contentPadding, vertical = Dimens.listVerticalPadding),
            state = listState,
        ) {
            itemsIndexed(
                items = partnerList,
            ) { i, item ->
                val partner = item as MyPartnerAccount
                // The partner id is passed as position. The click callback is remembered per model
                // and turns the Int id it receives into a PartnerDetail navigation request.
                PartnerListItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = Dimens.contentPadding),
                    position = partner.id,
                    logoImgURL = partner.iconURL,
                    name = partner.name,
                    subtitle = null,
                    bindingStatus = partner.bindingStatus,
                    onClickPartner = remember<(Int) -> Unit>(model) {
                        { id ->
                            (model as PartnerListViewModelImpl).navigate(PartnerListNavigation.PartnerDetail(id = id))
                        }
                    }
                )
                // Draws a divider after every row except the last. With three partners, indices 0
                // and 1 get one and index 2 does not; an empty list draws no rows and no dividers.
                if (i < partnerList.size - 1) {
                    GenericDivider()
                }
            }
        }
        // Only PartnerListError.Error draws the full-page box with its message; any other error
        // value, or null, draws nothing.
        when (val e = error) {
            is PartnerListError.Error -> {
                NetworkErrorFullPageBox(
                    modifier = Modifier.fillMaxWidth(),
                    message = e.message,
                )
            }

            else -> Unit
        }

        // Navigation runs during composition from the stored event. Back pops the back stack and
        // PartnerDetail pushes a detail route.
        when (val nav = navigation) {
            PartnerListNavigation.Back -> {
                navController.popBackStack()
            }

            is PartnerListNavigation.PartnerDetail -> {
                // The partner id from the event becomes the route's brandId.
                navController.navigate(BrandPartnerDetailScreenNavDestination.createRoute(brandId = nav.id))
            }

            // Only the null case yields null, which skips the reset. Both real events yield a
            // non-null result, so navigation is cleared and a recomposition does not repeat the
            // same navigation.
            null -> null
        }?.also { navigation = null }
    }
}
