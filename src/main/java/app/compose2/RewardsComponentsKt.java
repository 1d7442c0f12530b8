/*
 * Composables that make up the rewards list: ExploreAllButton, a clickable row of text and an
 * icon; RewardCard, a card surface whose content is a MerchantHeader; and RewardList, a column
 * that hands its list to SameHeightRows with an ItemRowContent to draw each item. Data flows down
 * from RewardList through SameHeightRows and ItemRowContent to RewardCard and MerchantHeader, and
 * a tap flows back up as the category id given to RewardList's onClickAction. Each function builds
 * a dirty word with one slot per parameter and builds its body unless every slot is marked
 * unchanged and C() returns true. Each ends by storing an object that holds its arguments and the
 * original changed value in the object returned by X().
 */
package app.compose2;

import alignment.AlignmentAxis;
import alignment.Alignments;

import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.x0_2;

import app.composecommon.RewardCardRestarter;
import app.layout.box.Arrangements;
import app.layout.box.BoxLayout;
import app.layout.box.ColumnMeasurePolicy;
import app.layout.box.RowLayout;
import app.layout.box.RowMeasurePolicy;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import app.ui.base.SameHeightRowsKt;

import composenodes.KeyHashUpdater;
import app.fonts.ComposeUpdater;

import core.Pair;

import functions.Function0;
import functions.Function1;

import app.overscroll.IconButtonHelper;

import intrinsics.Intrinsics;

import java.util.List;

import lambdas.ComposableLambdas;

import painters.PainterResources;

import shapes.RoundedShapes;

import surfaces.CardSurface;

import uinode.ComposeNode;
import uinode.LayoutNodes;

public final class RewardsComponentsKt {
    public static final void ExploreAllButton(int changed, androidx.compose.runtime.j_2 composer,
            androidx.compose.ui.e_2 modifier, String name, Function0 onClickAction) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        androidx.compose.runtime.k_2 restartComposer = composer.x(668339096);
        // Collect which parameters changed since the last composition.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // name is checked with K like modifier, while onClickAction uses n; the three slots
            // become 4 or 2, 32 or 16, and 256 or 128.
            dirty |= restartComposer.K(name) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.n(onClickAction) ? 256 : 128;
        }
        // Worked example: changed 0 with every check false gives 2 | 16 | 128 = 146, so C()
        // decides; if K(name) returns true, 32 replaces 16, the sum is 162 and the row is built.
        if ((dirty & 0x93) == 146 && restartComposer.C()) {
            restartComposer.f();
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            restartComposer.L(5004770);
            // As in the buttons, exactly 256 in the action slot, or a stored value equal to
            // j_2.a_2.a, creates a new ClickCallback.
            int actionChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cached = restartComposer.i();
            if (actionChanged != 0 || cached == androidx.compose.runtime.j_2.a_2.a) {
                cached = new ClickCallback(0, onClickAction);
                restartComposer.A(cached);
            }
            Function0 onClick = (Function0) cached;
            restartComposer.V(false);
            // d_2.b wraps the caller's modifier with the handler, and that result becomes the
            // row's modifier, so it covers both children.
            androidx.compose.ui.e_2 clickable = androidx.compose.foundation.d_2.b(7, modifier, null, onClick, false);
            AlignmentAxis.Vertical verticalAlignment = Alignments.Presets.centerVertical;
            RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.secondaryArrangement,
                    verticalAlignment, restartComposer, 54);
            int keyHash = restartComposer.P;
            x0_2 localMap = restartComposer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(restartComposer, clickable);
            ComposeNode.companion.getClass();
            LayoutNodes.ComposeNodeFactory factory = ComposeNode.ComposeUiNodeCompanion.nodeFactory;
            restartComposer.B();
            if (restartComposer.O) {
                restartComposer.N(factory);
            } else {
                restartComposer.s();
            }
            ComposeUpdater.set(restartComposer, measurePolicy, ComposeNode.ComposeUiNodeCompanion.setMeasurePolicy);
            ComposeUpdater.set(restartComposer, localMap, ComposeNode.ComposeUiNodeCompanion.setCompositionLocals);
            ComposeNode.ComposeUiNodeCompanion.ComposeNodeSetter setKeyHash =
                    ComposeNode.ComposeUiNodeCompanion.setCompositeKeyHash;
            if (restartComposer.O || !Intrinsics.areEqual(restartComposer.i(), keyHash)) {
                KeyHashUpdater.updateCompositeKeyHash(keyHash, restartComposer, keyHash, setKeyHash);
            }
            ComposeUpdater.set(restartComposer, materialized, ComposeNode.ComposeUiNodeCompanion.setModifier);
            long textColor = ThemeColors.actionText;
            // The text's flags reuse the name slot from dirty (dirty & 0x70) and add 0x6006, so
            // the change state found for name is passed on to showColoredText.
            TextComposables.showColoredText(
                    androidx.compose.foundation.layout.g_2.j(companion, 0.0F, 0.0F, AppDimens.standardPadding, 0.0F, 11),
                    name, 0, 0, textColor, restartComposer, dirty & 0x70 | 0x6006, 12);
            IconButtonHelper.icon(PainterResources.painterResource(2131231051, restartComposer, 6),
                    "explore_all_rewards_button", null, null, null, 0.0F, null, restartComposer, 48, 124);
            restartComposer.V(true);
        }
        // Register how to recompose this function when its scope is invalidated.
        F0_2 scope = restartComposer.X();
        if (scope != null) {
            // ExploreAllArgs takes the action before name, the reverse of this method's parameter
            // order.
            scope.d = new ExploreAllArgs(changed, 0, modifier, onClickAction, name);
        }
    }

    /**
     * Parameters run merchant, action, modifier, then composer and changed, with slots 0x6 for
     * merchant, 0x30 for the action and 0x180 for modifier.
     */
    public static final void RewardCard(Pair merchant, Function0 onClickAction, androidx.compose.ui.e_2 modifier,
            androidx.compose.runtime.j_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        androidx.compose.runtime.k_2 restartComposer = composer.x(1020363917);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(merchant) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.n(onClickAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.K(modifier) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && restartComposer.C()) {
            restartComposer.f();
        } else {
            // dirty >> 6 & 0xe moves the modifier's slot from bits 7 and 8 down to bits 1 and 2,
            // so 256 becomes 4 and 128 becomes 2, and 0x1b0180 is ORed in as fixed flags. A new
            // MerchantHeader is built each time this body runs and passed to rememberLambda under
            // key -395946320.
            CardSurface.surface(modifier, RoundedShapes.rounded(AppDimens.standardPadding), ThemeColors.cardSurface,
                    0L, null, 0,
                    ComposableLambdas.rememberLambda(-395946320, new MerchantHeader(onClickAction, merchant),
                            restartComposer),
                    restartComposer, dirty >> 6 & 0xe | 0x1b0180, 24);
        }
        F0_2 scope = restartComposer.X();
        if (scope != null) {
            // RewardCardRestarter receives the same four values, with changed unmodified.
            scope.d = new RewardCardRestarter(merchant, onClickAction, modifier, changed);
        }
    }

    /**
     * Slots are modifier 0x6, onClickAction 0x30 and list 0x180; the list is checked with n, like
     * the action.
     */
    public static final void RewardList(int changed, androidx.compose.runtime.j_2 composer,
            androidx.compose.ui.e_2 modifier, List list, Function1 onClickAction) {
        Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        Intrinsics.checkNotNullParameter(list, "list");
        androidx.compose.runtime.k_2 restartComposer = composer.x(-110253784);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.n(onClickAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.n(list) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && restartComposer.C()) {
            restartComposer.f();
        } else {
            Arrangements.Vertical defaultArrangement = Arrangements.defaultArrangement;
            float spacing = AppDimens.standardPadding;
            // The same spacing value separates the column's children here and is passed again to
            // SameHeightRows.
            ColumnMeasurePolicy measurePolicy = BoxLayout.columnMeasurePolicy(Arrangements.spacedBy(spacing),
                    Alignments.Presets.start, restartComposer, 6);
            int keyHash = restartComposer.P;
            x0_2 localMap = restartComposer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(restartComposer, modifier);
            ComposeNode.companion.getClass();
            LayoutNodes.ComposeNodeFactory factory = ComposeNode.ComposeUiNodeCompanion.nodeFactory;
            restartComposer.B();
            if (restartComposer.O) {
                restartComposer.N(factory);
            } else {
                restartComposer.s();
            }
            ComposeUpdater.set(restartComposer, measurePolicy, ComposeNode.ComposeUiNodeCompanion.setMeasurePolicy);
            ComposeUpdater.set(restartComposer, localMap, ComposeNode.ComposeUiNodeCompanion.setCompositionLocals);
            ComposeNode.ComposeUiNodeCompanion.ComposeNodeSetter setKeyHash =
                    ComposeNode.ComposeUiNodeCompanion.setCompositeKeyHash;
            if (restartComposer.O || !Intrinsics.areEqual(restartComposer.i(), keyHash)) {
                KeyHashUpdater.updateCompositeKeyHash(keyHash, restartComposer, keyHash, setKeyHash);
            }
            ComposeUpdater.set(restartComposer, materialized, ComposeNode.ComposeUiNodeCompanion.setModifier);
            // dirty << 3 & 0x1c00 moves the list slot from bits 7 and 8 up to bits 10 and 11, so
            // 256 becomes 2048, and 0x36186 is ORed in as fixed flags. A new ItemRowContent around
            // onClickAction is built each time this body runs.
            SameHeightRowsKt.SameHeightRows(null, 4, list, spacing,
                    ComposableLambdas.rememberLambda(125965937, new ItemRowContent(onClickAction), restartComposer),
                    restartComposer, 0x36186 | dirty << 3 & 0x1c00, 1);
            restartComposer.V(true);
        }
        F0_2 scope = restartComposer.X();
        if (scope != null) {
            // RewardListArgs takes modifier, action, list, then the original changed value.
            scope.d = new RewardListArgs(modifier, onClickAction, list, changed);
        }
    }
}
