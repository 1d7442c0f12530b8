/*
 * Renders one campaign tier as a card inside a ColumnScope. An outer column spaced by Medium holds
 * a header box showing the tier level, the first option's reward list, the requirement details and
 * an inner redeem column. The rewards and the details are each emitted only when present. The
 * inner column always exists, but it receives the quota row and the LoadingTextButton only when
 * the tier is not Hidden. Constructor callbacks flow straight into RewardList, TierDetails and the
 * button's remembered click handler. Every startReusableNode is closed by an endNode in reverse
 * order, so the outer column closes last.
 */
package app.campaign.ui

import android.webkit.WebResourceRequest
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import image.RewardImageLoader
import app.campaign3.CampaignRedeemLimit
import app.campaign3.CampaignReward
import app.campaign3.CampaignTier
import app.campaign3.CampaignTierStatus
import resources.ColorHelper
import spacing.Spacer
import style.TextSpacing
import app.settings.ui.TextComposables
import app.theme.AppDimens
import app.theme.ThemeColors
import widget.LoadingTextButton

/**
 * onItemClick and onUrlOverride are handed to TierDetails, while imageLoader and onAction go to
 * RewardList. onLinkClick and buttonLabel feed the redeem button.
 */
class CampaignTierCard(
    val tier: CampaignTier,
    val onItemClick: (Int) -> Unit,
    val onUrlOverride: (WebResourceRequest) -> Boolean,
    val imageLoader: RewardImageLoader,
    val onAction: (CampaignReward) -> Unit,
    val onLinkClick: (String) -> Unit,
    val buttonLabel: String,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // The card skips only when bits 0x11 of changed equal 16. For example, changed = 0x12
        // masks to 0x10 = 16, and if the composer is skipping, the card's existing nodes are kept
        // as they are.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fillMaxWidth = Modifier.fillMaxWidth()
            val medium = AppDimens.Medium
            // Children of the outer column are separated by Medium, and only sections that are
            // actually emitted take part in that spacing.
            val columnArrangement = Arrangement.spacedBy(medium)
            val start = Alignment.Start

            // Outer column of the card
            val columnPolicy = columnMeasurePolicy(columnArrangement, start, composer, 6)
            val columnHash = composer.currentCompositeKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = composer.materializeModifier(fillMaxWidth)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // Opens the outer column node; its endNode is the final call of the else branch.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                composer.updateRememberedValue(columnHash)
                composer.apply(columnHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)

            // Header box with the tier level
            val small = AppDimens.Small
            // The header background spans the full width and rounds only its top corners by Small.
            val headerModifier = fillMaxWidth.background(ThemeColors.Overlay, RoundedCornerShape(topStart = small, topEnd = small))
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val boxHash = composer.currentCompositeKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = composer.materializeModifier(headerModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // Opens the header box node, which is closed right after its single text child.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                composer.updateRememberedValue(boxHash)
                composer.apply(boxHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(boxModifier, ComposeUiNode.SetModifier)
            // The tier level is formatted into a string resource through toString; for example,
            // level 2 becomes the argument "2". The text is padded 16 dp horizontally and 8 dp
            // vertically inside the header.
            TextComposables.showTextPlain(
                fillMaxWidth.padding(horizontal = 16.dp, vertical = 8.dp),
                ColorHelper.stringResource(2131952051, arrayOf<Any>(tier.level.toString()), composer),
                0,
                0,
                ThemeColors.Error,
                composer,
                24582,
                12
            )
            composer.endNode()

            // Only the first option's rewards are shown. An empty options list yields null, and
            // then no reward list is emitted.
            val option = tier.options.firstOrNull()
            // Replaceable groups with distinct keys wrap each optional section, so the presence or
            // absence of one section does not disturb the slots of later sections.
            composer.startReplaceableGroup(-1457868585)
            if (option != null) {
                CampaignComposables.RewardList(fillMaxWidth.padding(horizontal = medium), option.rewards, imageLoader, onAction, composer, 6)
            }
            composer.endReplaceableGroup()

            val requirement = tier.requirement
            composer.startReplaceableGroup(-1457856676)
            // An empty requirement skips the details block entirely, so tier.description is not
            // shown on its own even when it has content.
            if (requirement.isNotEmpty()) {
                CampaignComposables.TierDetails(fillMaxWidth.padding(horizontal = medium), requirement, tier.description, onItemClick, onUrlOverride, composer, 6)
            }
            composer.endReplaceableGroup()

            // Inner column holding the redeem quota row and the redeem button
            val modifier = fillMaxWidth.padding(horizontal = medium)
            val innerPolicy = columnMeasurePolicy(Arrangement.Top, start, composer, 0)
            val innerHash = composer.currentCompositeKeyHash
            val innerLocals = composer.currentCompositionLocalMap
            val innerModifier = composer.materializeModifier(modifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(innerPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(innerLocals, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != innerHash) {
                composer.updateRememberedValue(innerHash)
                composer.apply(innerHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(innerModifier, ComposeUiNode.SetModifier)
            composer.startReplaceableGroup(571580291)
            val status = tier.status
            // Hidden tiers get neither the quota row nor the button; only the empty inner column
            // remains.
            if (status != CampaignTierStatus.Hidden) {
                val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                val rowHash = composer.currentCompositeKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                // The row has no padding of its own because the inner column already supplies the
                // horizontal inset.
                val rowModifier = composer.materializeModifier(fillMaxWidth)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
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
                composer.startReplaceableGroup(1544429229)
                val redeemQuota = tier.redeemQuota
                // The total label appears only when the total quota is Limited, and it carries no
                // count.
                if (redeemQuota.total is CampaignRedeemLimit.Limited) {
                    val text = ColorHelper.stringResource(2131952045, composer)
                    val color = ThemeColors.Background
                    val fontSize = 12.sp
                    TextComposables.showTextWithStyleAndSpacing(null, text, 6, 0, null, TextSpacing(fontSize), color, composer, 1769472, 25)
                }
                composer.endReplaceableGroup()
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                // A weight of 1 with fill consumes the row's free width, so the daily label sits
                // at the end whether or not the total label is present.
                Spacer(composer, LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
                composer.startReplaceableGroup(1544446699)
                val daily = redeemQuota.daily
                if (daily is CampaignRedeemLimit.Limited) {
                    // The daily limit is formatted into the resource via toString; for example, a
                    // limit of 3 yields "3".
                    val text = ColorHelper.stringResource(2131952043, arrayOf<Any>(daily.limit.toString()), composer)
                    val color = ThemeColors.Background
                    val fontSize = 12.sp
                    TextComposables.showTextWithStyleAndSpacing(null, text, 6, 0, null, TextSpacing(fontSize), color, composer, 1769472, 25)
                }
                composer.endReplaceableGroup()
                // Closes the row before the button, so the button lands in the inner column
                // beneath the row.
                composer.endNode()

                // The button gets Small above and Medium below, with no side padding beyond the
                // inner column's.
                val buttonModifier = fillMaxWidth.padding(top = small, bottom = medium)
                // The button is enabled only for the Enable status; other statuses that are not
                // Hidden show it disabled.
                val enabled = status is CampaignTierStatus.Enable
                val shape = CircleShape
                composer.startReplaceableGroup(-1633490746)
                val onLinkClick = this.onLinkClick
                // or evaluates both change checks on every pass so each keeps its slot. A new
                // onLinkClick instance, or a tier not equal to the last one, rebuilds the handler.
                val invalid = composer.changedInstance(onLinkClick) or composer.changed(tier)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    // TierClickHandler receives the callback, the number 0 and the tier. The
                    // result is cast below because the remembered slot is untyped.
                    onClick = TierClickHandler(onLinkClick, 0, tier)
                    composer.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onClickAction = onClick as () -> Unit
                composer.endReplaceableGroup()
                LoadingTextButton(buttonModifier, onClickAction, buttonLabel, enabled, 0, null, shape, false, composer, 6, 176)
            }
            // Ends the group opened for the Hidden check, so a status change swaps only this
            // section.
            composer.endReplaceableGroup()
            // The first endNode closes the inner column, and the second closes the outer column
            // opened at the top.
            composer.endNode()
            composer.endNode()
        }
    }
}
