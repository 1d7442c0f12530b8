/*
 * Lays out the search-history section as a column with two children. The first is a row holding a
 * title and a clear-all label. The second is a flow row that SearchSuggestionListLambda fills with
 * one card per history entry. Each node is opened the same way: read the key hash and locals,
 * materialize the modifier, open the node, then set the measure policy, locals, key hash and
 * modifier in that order. After the body, a SearchHistoryContentLambda carrying the same arguments
 * is stored so the whole function can run again.
 */
package app.search;

import resources.StringResourcesKt;

import app.ui.base.ForwardAction;

import app.fonts.ComposeUpdater;

import nodes.ComposeNodeHelper;

import app.settings.ui.TextComposables;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.x0_2;

import app.layout.box.RowColumnMeasure;
import app.layout.box.BoxLayout;
import app.layout.box.MeasuredLayout;

import app.layout.box.r_2;

import uinode.UiLayoutNode;
import uinode.UiNode;

import align.Alignments;
import align.BiasAlignments;

import checks.LayoutChecks;

import flow.FlowAlignment;
import flow.FlowLayouts;
import flow.MarkerViewUpdater;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposableLambdas;

import ranges.FloatRangeHelper;

import app.theme.AppDimens;
import app.theme.ThemeColors;

public final class SearchHistoryContentKt {
    /**
     * Each argument has a 3-bit slot in changed and dirty: modifier at bits 1-3,
     * onClickSearchHistory at 4-6, onClickClearAll at 7-9 and list at 10-12. This is not the
     * parameter order, and bit 0 is left to the caller.
     */
    public static final void SearchHistoryContent(final int changed, final j_2 composer, final androidx.compose.ui.e_2 modifier, final List<String> list, final Function0 onClickClearAll, final Function1 onClickSearchHistory) {
        int dirty;
        Object clearAllAction;
        k_2 restartComposer = composer.x(556160763);
        // A slot the caller already filled is copied as it is. An empty slot is filled from the
        // composer: 4 when K(modifier) is true, else 2. Each later slot follows the same pattern
        // shifted by 3 bits.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.n(onClickSearchHistory) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.n(onClickClearAll) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.n(list) ? 2048 : 1024;
        }
        // Because 1171 = 1024+128+16+2+1, the body is skipped only when bit 0 is clear, each
        // slot's lower flag (2, 16, 128, 1024) is set and C() is true. For example, dirty 1170
        // with C() true takes the f() branch, while dirty 1172 (modifier flagged 4) runs the body.
        if ((dirty & 1171) != 1170 || !restartComposer.C()) {
            androidx.compose.ui.e_2.a_2 baseModifier = androidx.compose.ui.e_2.a_2.g;
            b0.d_2.j startArrangement = b0.d_2.a;
            r_2 columnPolicy = BoxLayout.columnPolicy(b0.d_2.g(AppDimens.sectionSpacing), Alignments.Companion.centerHorizontally, restartComposer, 54);
            int columnKeyHash = restartComposer.P;
            x0_2 columnLocals = restartComposer.R();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(restartComposer, modifier);
            UiLayoutNode.Constructor nodeConstructor = UiNode.Companion.constructor;
            restartComposer.B();
            if (restartComposer.O) {
                restartComposer.N(nodeConstructor);
            } else {
                restartComposer.s();
            }
            UiNode.Companion.SetMeasurePolicy setMeasurePolicy = UiNode.Companion.setMeasurePolicy;
            ComposeUpdater.set(restartComposer, columnPolicy, setMeasurePolicy);
            UiNode.Companion.SetLocals setLocals = UiNode.Companion.setLocals;
            ComposeUpdater.set(restartComposer, columnLocals, setLocals);
            UiNode.Companion.SetKeyHash setKeyHash = UiNode.Companion.setKeyHash;
            if (restartComposer.O || !Intrinsics.areEqual(restartComposer.i(), Integer.valueOf(columnKeyHash))) {
                ComposeNodeHelper.setKeyHash(columnKeyHash, restartComposer, columnKeyHash, setKeyHash);
            }
            UiNode.Companion.SetModifier setModifier = UiNode.Companion.setModifier;
            ComposeUpdater.set(restartComposer, columnModifier, setModifier);
            FillElement fillWidth = i_2.a;
            float edgePadding = AppDimens.edgePadding;
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.g_2.h(fillWidth, edgePadding, 0.0f, 2);
            BiasAlignments.Vertical verticalAlignment = Alignments.Companion.centerVertically;
            MeasuredLayout rowPolicy = RowColumnMeasure.rowPolicy(startArrangement, verticalAlignment, restartComposer, 48);
            int rowKeyHash = restartComposer.P;
            x0_2 rowLocals = restartComposer.R();
            androidx.compose.ui.e_2 materializedRow = androidx.compose.ui.c_2.c(restartComposer, rowModifier);
            restartComposer.B();
            if (restartComposer.O) {
                restartComposer.N(nodeConstructor);
            } else {
                restartComposer.s();
            }
            ComposeUpdater.set(restartComposer, rowPolicy, setMeasurePolicy);
            ComposeUpdater.set(restartComposer, rowLocals, setLocals);
            if (restartComposer.O || !Intrinsics.areEqual(restartComposer.i(), Integer.valueOf(rowKeyHash))) {
                ComposeNodeHelper.setKeyHash(rowKeyHash, restartComposer, rowKeyHash, setKeyHash);
            }
            ComposeUpdater.set(restartComposer, materializedRow, setModifier);
            String title = StringResourcesKt.stringResource(2131953197, restartComposer);
            if (!(1.0f > 0.0)) {
                LayoutChecks.fail("invalid weight; must be greater than zero");
            }
            // A weight of 1.0 with fill true gives the title whatever row width the clear-all
            // label leaves, which keeps the label at the end of the row.
            TextComposables.showTextPlain(new LayoutWeightElement(FloatRangeHelper.coerceAtMost(1.0f, Float.MAX_VALUE), true), title, 0, 0, 0L, restartComposer, 0, 28);
            String clearAllText = StringResourcesKt.stringResource(2131953198, restartComposer);
            restartComposer.L(5004770);
            // The mask 896 covers the onClickClearAll slot (128+256+512), and equality with 256
            // needs exactly that one flag. So dirty 256 rebuilds the action, while 128 or 384 do
            // not.
            boolean clearAllChanged = (dirty & 896) == 256;
            Object remembered = restartComposer.i();
            // A new ForwardAction around onClickClearAll is created and passed to A only when
            // clearAllChanged is true or i() returns j_2.a_2.a. Otherwise the object returned by
            // i() is reused, so the label's modifier receives the same instance.
            if (clearAllChanged || remembered == j_2.a_2.a) {
                clearAllAction = new ForwardAction(1, onClickClearAll);
                restartComposer.A(clearAllAction);
            } else {
                clearAllAction = remembered;
            }
            restartComposer.V(false);
            TextComposables.showTextPlain(androidx.compose.foundation.d_2.b(7, baseModifier, null, (Function0) clearAllAction, false), clearAllText, 0, 0, ThemeColors.actionText, restartComposer, 24576, 12);
            restartComposer.V(true);
            // The flow row's children come from a SearchSuggestionListLambda over list and
            // onClickSearchHistory, wrapped by ComposableLambdas.rememberLambda under the fixed
            // key 1329942763. An empty list leaves the flow row with no children.
            FlowLayouts.flowRow(androidx.compose.foundation.layout.g_2.f(fillWidth, edgePadding), MarkerViewUpdater.Expand, FlowAlignment.Start, AppDimens.itemSpacing, null, edgePadding, null, ComposableLambdas.rememberLambda(1329942763, new SearchSuggestionListLambda(list, onClickSearchHistory), restartComposer), restartComposer, 12783030);
            restartComposer.V(true);
        } else {
            restartComposer.f();
        }
        // The lambda stored in d receives the original changed value, not dirty, so a rerun starts
        // again from changed with bit 0 set and recomputes dirty.
        F0_2 scope = restartComposer.X();
        if (scope != null) {
            scope.d = new SearchHistoryContentLambda(changed, modifier, list, onClickClearAll, onClickSearchHistory);
        }
    }
}
