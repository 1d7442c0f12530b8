/*
 * Shows a bottom sheet for narrowing a campaign list, with its state held in a FilterStateBase
 * view model obtained from Koin. On first composition it starts collecting the view model's
 * block-state and action flows. It then sends MallDataState, the caller's starting filter and a
 * switch to tab 0. The sheet draws two optional checkboxes, a floor tab row and a lazy item list
 * from the view model's repository flows, and sends every user change back as an event. When the
 * action flow delivers ConfirmFilter, that filter goes to onClose.
 */
package app.home4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import component.BottomSheetBlockLoadingBox
import component.FilterCheckbox
import app.campaign3.CampaignListFilterEntity
import app.campaign.viewmodel.ConfirmFilter
import app.campaign.viewmodel.FilterActionBase
import app.campaign.viewmodel.FilterStateBase
import app.campaign.viewmodel.MallDataState
import app.campaign.viewmodel.SetDefaultFilter
import app.campaign.viewmodel.SwitchInProgress
import app.campaign.viewmodel.SwitchUpcoming
import app.campaign.viewmodel.SwitchingTab
import app.mall2.MallFilterTab
import modifier.withDefaultGraphicsLayer
import sheet.sheetBounds
import sheet.sheetInsets
import state.BlockState
import tabmodel.TabLabel
import tabs.TabStyle
import tabs.renderTabs
import text.showText
import text.showTextWithLineStyle
import theme.Dimens
import app.theme.ThemeColors
import theme.ThemeShapes

/**
 * filter seeds the view model through SetDefaultFilter; onClose receives either the confirmed
 * filter or null when the sheet is dismissed with the close icon.
 */
@Composable
fun filterBottomSheet(
  filter: CampaignListFilterEntity,
  onClose: (CampaignListFilterEntity?) -> Unit
) {

  // Every value shown below is read from this view model, and every control reports back to it
  // through send rather than keeping local state.
  val viewModel: FilterStateBase = koinViewModel()

  val filterRoute by viewModel.filterRoute.collectAsState()
  // Reading .value inside composition still subscribes this composable to tab changes, just like
  // the by delegates around it.
  val tabs = viewModel.repository.tabs.collectAsState().value
  val items by viewModel.repository.items.collectAsState()
  val selectedTabIndex by viewModel.repository.selectedTabIndex.collectAsState()
  val mainRoute by viewModel.mainRoute.collectAsState()
  val clearRoute by viewModel.clearRoute.collectAsState()

  // The sheet's column takes 0.782 of the screen height in dp; for example, an 800 dp tall screen
  // gives 625.6 dp.
  val screenHeight = LocalConfiguration.current.screenHeightDp * 0.782f
  val listState = rememberLazyListState()

  // Stays null until viewModel.the first emits, so campaignFilterItems must cope with a null block
  // state.
  var blockState by remember { mutableStateOf<BlockState?>(null) }
  val isLoading by viewModel.loading.collectAsState()
  val coroutineScope = rememberCoroutineScope()
  // Holds the latest effect from theAction; it is null until the first emission and is inspected
  // at the end of the sheet's content.
  var action by remember { mutableStateOf<FilterActionBase.Effect?>(null) }

  // The when has no else branch, so a new MallFilterTab entry needs a label here before this
  // compiles.
  val tabTexts = tabs.map { tab ->
    when (tab) {
      MallFilterTab.ALL -> TabLabel.Text(stringResource(R.string.all_campaign))
      MallFilterTab.FLOOR_1 -> TabLabel.Text(stringResource(R.string.floor1))
      MallFilterTab.FLOOR_2 -> TabLabel.Text(stringResource(R.string.floor2))
      MallFilterTab.FLOOR_3 -> TabLabel.Text(stringResource(R.string.floor3))
    }
  }

  // Keyed on Unit, so it runs once each time the sheet enters composition. The collectors live in
  // the composition's scope and stop when the sheet leaves. The sends then load mall data, apply
  // the caller's filter and select the first tab.
  LaunchedEffect(Unit) {
    coroutineScope.launch { viewModel.the.collect { blockState = it } }
    coroutineScope.launch { viewModel.theAction.collect { action = it } }

    viewModel.send(MallDataState)
    viewModel.send(SetDefaultFilter(filter))
    viewModel.send(SwitchingTab(0))
  }

  Box(
      modifier = Modifier
          .sheetInsets()
          .sheetBounds()
          .background(
              ThemeColors.Surface,
              RoundedCornerShape(topStart = Dimens.Spacing, topEnd = Dimens.Spacing)
          )
          .withDefaultGraphicsLayer()
  ) {

    // isLoading is passed as a lambda so the box reads the current loading flag; its onClick does
    // nothing.
    BottomSheetBlockLoadingBox(
        isLoading = { isLoading },
        onClick = {}
    ) {

      // The fixed height lets the weighted list box below absorb the leftover space, which keeps
      // the action card at the bottom.
      Column(
          modifier = Modifier
              .fillMaxWidth()
              .height(screenHeight.dp)
              .padding(top = Dimens.Padding)
      ) {

        // Closing without confirming hands back no filter
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "close_button",
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = Dimens.Padding)
                .wrapContentSize(Alignment.CenterEnd)
                .clickable { onClose(null) }
        )

        showText(
            Modifier
                .fillMaxWidth()
                .padding(start = Dimens.Padding, end = Dimens.Padding, bottom = Dimens.Spacing),
            stringResource(R.string.firter_campaign)
        )

        // A null mainRoute hides this row entirely; toggling sends SwitchInProgress with the new
        // checked value.
        mainRoute?.let { checked ->
          Row(
              modifier = Modifier
                  .fillMaxWidth()
                  .padding(horizontal = Dimens.Padding),
              verticalAlignment = Alignment.CenterVertically
          ) {

            showTextWithLineStyle(
                Modifier.weight(1f),
                stringResource(R.string.highest_point)
            )

            FilterCheckbox(
                checked = checked,
                onCheckedChange = { viewModel.send(SwitchInProgress(it)) }
            )
          }
        }

        // Works like the row above, but is driven by clearRoute and sends SwitchUpcoming.
        clearRoute?.let { checked ->
          Row(
              modifier = Modifier
                  .fillMaxWidth()
                  .padding(horizontal = Dimens.Padding),
              verticalAlignment = Alignment.CenterVertically
          ) {

            showTextWithLineStyle(
                Modifier.weight(1f),
                stringResource(R.string.not_participation)
            )

            FilterCheckbox(
                checked = checked,
                onCheckedChange = { viewModel.send(SwitchUpcoming(it)) }
            )
          }
        }

        showTextWithLineStyle(
            Modifier.padding(start = Dimens.Padding, top = 26.dp, end = Dimens.Padding),
            stringResource(R.string.select_merchant)
        )

        // The highlighted tab comes from the repository's selectedTabIndex, so a tap only moves it
        // once the view model handles SwitchingTab.
        renderTabs(
            modifier = Modifier.padding(horizontal = Dimens.Padding),
            style = TabStyle(
                PaddingValues(start = 0.dp, top = Dimens.Spacing, end = Dimens.Spacing, bottom = Dimens.Small)
            ),
            tabs = tabTexts,
            selectedIndex = selectedTabIndex,
            onSelect = { index -> viewModel.send(SwitchingTab(index)) }
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.Padding)
                .weight(1f)
        ) {

          LazyColumn(
              modifier = Modifier.fillMaxWidth(),
              state = listState
          ) {
            // The rows get the view model itself, so item selections go to it directly.
            campaignFilterItems(items, filterRoute, blockState, viewModel)
          }
        }

        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = ThemeShapes.Card,
            colors = CardDefaults.cardColors(containerColor = ThemeColors.Surface),
            elevation = CardDefaults.cardElevation(defaultElevation = Dimens.Small)
        ) {
          // The buttons receive the view model itself rather than callbacks.
          FilterActionButtons(viewModel)
        }
      }
    }

    // This check runs during composition. Once the action flow delivers ConfirmFilter, its filter
    // is handed to onClose, and any other effect is ignored here.
    when (val current = action) {
      is ConfirmFilter -> onClose(current.filter)
      else -> Unit
    }
  }
}
