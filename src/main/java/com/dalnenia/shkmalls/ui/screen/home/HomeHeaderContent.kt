/*
 * Lays out the home header as a column: a top bar driven by the user, sticky and expanded states,
 * then a commonly used mall list whose measured bottom is written back into the shared
 * headerHeight state. Every callback is built through remember and keyed on its view model, and
 * callbacks of one type differ only by their integer argument. The density passed in converts
 * measured pixels to dp.
 */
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
import androidx.compose.ui.layout.positionInParent
import com.dalnenia.shkmalls.ui.component.home.CommonlyMalls
import com.dalnenia.shkmalls.ui.component.home.HomeTopBar2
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
        // A null expanded state is treated as false, so the in-box entry stays hidden until the
        // flag is known. Because each remember is keyed on its view model, recompositions reuse
        // the same callback object, and only a new view model creates a new one.
        HomeTopBar2(
            modifier = Modifier.padding(start = Dimens.spacing, top = 16.dp),
            user = user.value,
            showTierProgress = isSticky.value,
            showInBox = isExpanded.value ?: false,
            onGloballyPositioned = remember(memberIdViewModel) { WindowPositionCallback(memberIdViewModel, 0) },
            onMemberTierClick = remember(viewModel) { HomeClickAction(viewModel, 0) },
            onClickWelmeVo = remember(viewModel) { HomeClickAction(viewModel, 1) },
            signUpClick = remember(viewModel) { HomeClickAction(viewModel, 2) },
            signInClick = remember(viewModel) { HomeClickAction(viewModel, 3) },
            onClickInBox = remember(viewModel) { HomeClickAction(viewModel, 4) },
        )

        // The position callback comes after the bottom padding in the modifier chain, so the
        // measured size leaves out those 8dp and they are added back. For example, y = 200dp and
        // height = 120dp give a header height of 328dp.
        CommonlyMalls(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp)
                .onGloballyPositioned { coordinates ->
                    // The bottom edge within the parent plus 8dp.
                    headerHeight.value = 8.dp + with(density) { coordinates.positionInParent().y.toDp() + coordinates.size.height.toDp() }
                },
            malls = malls.value,
            onClickMall = remember(viewModel) { HomeEventDispatcher(viewModel, 2) },
            onAddCommonlyMall = remember(viewModel) { HomeClickAction(viewModel, 5) },
            showAllMall = remember(viewModel) { HomeClickAction(viewModel, 6) },
        )
    }
}
