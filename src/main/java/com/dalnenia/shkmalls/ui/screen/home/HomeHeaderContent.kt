package com.dalnenia.shkmalls.ui.screen.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.theme.Dimens
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel
import com.dalnenia.shkmalls.ui.component.home.homeHeaderSection
import com.dalnenia.shkmalls.ui.component.home.mallListSection
import com.dalnenia.shkmalls.ui.component.myProfile.landing.SizeStateUpdater
import com.dalnenia.shkmalls.utils.MemberIdViewModel

/** Content of the home nested scroll layout: the home header section followed by the mall list. */
@Composable
internal fun HomeHeaderContent(
    memberIdViewModel: MemberIdViewModel,
    viewModel: HomeV2ViewModel,
    density: Density,
    user: State<User?>,
    isSticky: State<Boolean>,
    isExpanded: State<Boolean?>,
    headerHeight: MutableState<Dp>,
    malls: State<List<Mall>>,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each callback is remembered per view model so its instance stays the same across
        // recompositions and is rebuilt only when the view model changes.
        homeHeaderSection(
            modifier = Modifier.padding(start = Dimens.spacing, top = 16.dp),
            user = user.value,
            isSticky = isSticky.value,
            isExpanded = isExpanded.value ?: false,
            onSizeChanged = remember(memberIdViewModel) { WindowPositionCallback(memberIdViewModel, 0) },
            onQrIconClick = remember(viewModel) { HomeClickAction(viewModel, 0) },
            onMemberPrivilegeClick = remember(viewModel) { HomeClickAction(viewModel, 1) },
            onChoosePointExchangeClick = remember(viewModel) { HomeClickAction(viewModel, 2) },
            onChoosePrivilegeClick = remember(viewModel) { HomeClickAction(viewModel, 3) },
            onViewAllPrivilegeClick = remember(viewModel) { HomeClickAction(viewModel, 4) },
        )

        mallListSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp)
                .onGloballyPositioned(
                    remember(density) { SizeStateUpdater(density, headerHeight, 7) },
                ),
            mallList = malls.value,
            onMallItemClick = remember(viewModel) { HomeEventDispatcher(viewModel, 2) },
            onMallHeaderClick = remember(viewModel) { HomeClickAction(viewModel, 5) },
            onMallClick = remember(viewModel) { HomeClickAction(viewModel, 6) },
        )
    }
}
