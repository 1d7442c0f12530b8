/*
 * Draws the redeem footer for one campaign tier as a Compose content lambda. It emits nothing
 * unless the view model's state equals HomeEvent.AllCampaignRewards and the tier status is not
 * Hidden. When shown, it emits a column with rounded bottom corners. The column holds a
 * LoadingIndicator, a row with the total-quota label on the left and the daily-limit label pushed
 * to the right, and a full-width LoadingTextButton. The button's click handler is remembered
 * across recompositions and is rebuilt only when onLinkClick or the campaign changes.
 */
package app.campaign.ui

import action.ClickHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.sp
import app.campaign3.CampaignRedeemLimit
import app.campaign3.CampaignTier
import app.campaign3.CampaignTierStatus
import resources.ColorHelper
import spacing.Spacer
import style.TextSpacing
import app.settings.ui.TextComposables
import app.theme.AppDimens
import app.theme.ThemeColors
import app.ui.base.LoadingIndicator
import widget.LoadingTextButton

/**
 * Fields are read on every invocation. The campaign is also a key of the remembered click handler,
 * so passing a CampaignTier that is not equal to the previous one rebuilds that handler.
 */
class CampaignRewardsContent(
    val viewModel: RewardsStateHolder,
    val campaign: CampaignTier,
    val onLinkClick: (String) -> Unit,
    val buttonLabel: String,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Re-emitting is skipped when the low two bits of changed equal 2 and the composer reports
        // skipping. For example, changed = 6 gives 6 and 3 = 2, so the previously emitted nodes
        // stay untouched.
        if ((changed and 0x3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (viewModel.state == HomeEvent.AllCampaignRewards) {
            val campaign = this.campaign
            if (campaign.status != CampaignTierStatus.Hidden) {
                val fillMaxWidth = Modifier.fillMaxWidth()
                val medium = AppDimens.Medium
                // The overlay background spans the full width and rounds only the two bottom
                // corners by Medium. The same fillMaxWidth modifier is reused below as the base
                // for the row and button modifiers.
                val background = fillMaxWidth.background(ThemeColors.Overlay, RoundedCornerShape(bottomEnd = medium, bottomStart = medium))

                // Column with a rounded bottom holding the quota row and the redeem button
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val columnHash = composer.currentCompositeKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = composer.materializeModifier(background)
                // Requires the composer to write into a UI node tree; any other applier is
                // reported through invalidApplier before a node is opened.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // Opens the column node. On first composition a new ComposeUiNode is created,
                // otherwise the existing one is reused. The matching endNode is the last call of
                // this branch, after the button.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                // The composite key hash is written only on insert or when it differs from the
                // remembered one, so an unchanged node does not repeat the apply.
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    composer.updateRememberedValue(columnHash)
                    composer.apply(columnHash, ComposeUiNode.SetCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)
                // Emitted as the column's first child, so it sits above the quota row.
                LoadingIndicator(0.0f, 0, 7, 0L, composer, null)

                val small = AppDimens.Small
                // The row spans the full width with Medium on both sides and Small on top, and has
                // no bottom padding.
                val rowPadding = fillMaxWidth.padding(start = medium, top = small, end = medium)
                val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                val rowHash = composer.currentCompositeKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = composer.materializeModifier(rowPadding)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // Opens the row node nested in the column. It is closed after the daily-limit
                // label and before the button, so the button becomes a sibling of the row.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    composer.updateRememberedValue(rowHash)
                    composer.apply(rowHash, ComposeUiNode.SetCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(rowModifier, ComposeUiNode.SetModifier)
                // Each optional label sits in its own replaceable group with a distinct key, so
                // showing or hiding it does not shift the slots of what follows.
                composer.startReplaceableGroup(724322386)
                val redeemQuota = campaign.redeemQuota
                // The total label is a fixed resource string with no count, and it appears only
                // when the total is Limited.
                if (redeemQuota.total is CampaignRedeemLimit.Limited) {
                    val text = ColorHelper.stringResource(2131952045, composer)
                    val color = ThemeColors.Background
                    val fontSize = 12.sp
                    TextComposables.showTextWithStyleAndSpacing(
                        null,
                        text,
                        6,
                        0,
                        null,
                        TextSpacing(fontSize),
                        color,
                        composer,
                        1769472,
                        25
                    )
                }
                composer.endReplaceableGroup()
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                // Weight 1 with fill takes all space left in the row, so the daily label is pushed
                // to the end even when the total label is absent.
                Spacer(composer, LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
                composer.startReplaceableGroup(724339856)
                val daily = redeemQuota.daily
                if (daily is CampaignRedeemLimit.Limited) {
                    // The daily limit is passed as a format argument; for example, a limit of 5
                    // becomes the string "5".
                    val text = ColorHelper.stringResource(2131952043, arrayOf<Any>(daily.limit.toString()), composer)
                    val color = ThemeColors.Background
                    val fontSize = 12.sp
                    TextComposables.showTextWithStyleAndSpacing(
                        null,
                        text,
                        6,
                        0,
                        null,
                        TextSpacing(fontSize),
                        color,
                        composer,
                        1769472,
                        25
                    )
                }
                composer.endReplaceableGroup()
                composer.endNode()

                val buttonModifier = fillMaxWidth.padding(medium, small, medium, small)
                // Only the Enable status gives an active button; any other status that is not
                // Hidden still shows the button, disabled.
                val enabled = campaign.status is CampaignTierStatus.Enable
                val shape = CircleShape
                composer.startReplaceableGroup(-1633490746)
                val onLinkClick = this.onLinkClick
                // Uses or rather than || so both change checks run on every pass. Each check
                // records its argument in the slot table, and skipping the second would misalign
                // later slots.
                val invalid = composer.changedInstance(onLinkClick) or composer.changed(campaign)
                var onClick = composer.rememberedValue()
                // Composer.Empty means nothing has been remembered yet in this slot, which is the
                // case on first composition.
                if (invalid || onClick === Composer.Empty) {
                    onClick = ClickHandler(onLinkClick, 2, campaign)
                    composer.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onClickAction = onClick as () -> Unit
                composer.endReplaceableGroup()
                LoadingTextButton(
                    buttonModifier,
                    onClickAction,
                    buttonLabel,
                    enabled,
                    0,
                    null,
                    shape,
                    false,
                    composer,
                    0,
                    176
                )
                // Closes the column opened at the top; dropping or moving it would leave the node
                // tree unbalanced.
                composer.endNode()
            }
        }
    }
}
