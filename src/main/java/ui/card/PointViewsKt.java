/*
 * Two composables each lay out a column with a string-resource label above a row holding an icon
 * and value text: PointBalanceView for pointBalance and WelmeVoView for welmeVo. Both follow the
 * same sequence. They compute dirty bits, take the restartComposer.f() path when the bits mask to
 * 18 and C() is true, and otherwise set up the column node, emit the label, set up the row node
 * inside it, emit icon and text, then make two V(true) calls. They differ only in the label string
 * id, the painter id, the composer.x key and the object stored on the restart scope.
 */
package ui.card;

import C0.StringResourcesKt;

import E0.Alignment;
import E0.BiasAlignment;

import K5.ComposeUpdater;

import L0.ComposeNodeHelper;

import app.layout.box.Arrangement;
import app.layout.box.ColumnMeasure;
import app.layout.box.ColumnMeasurePolicy;
import app.layout.box.MeasuredLayout;
import app.layout.box.RowColumnMeasure;

import app.overscroll.IconButtonHelper;

import app.payment.ui3.ScreenContentWrapper;

import app.settings.ui.TextComposables;

import app.theme.AppDimens;
import app.theme.ThemeColors;

import app.ui.callback.MultiContentLambda;

import d1.ComposeNode;
import d1.ComposeNodeDensity;
import d1.ComposeNodeFactory;
import d1.ComposeNodeModifier;
import d1.ComposeNodePolicySetter;
import d1.ComposeNodeSetter;

import j1.PainterResources;

import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.e_2;

import sf.Intrinsics;

public final class PointViewsKt {
    public static final void PointBalanceView(String pointBalance, j_2 composer, int changed) {
        int dirty;
        // The modifier is fixed rather than a parameter, yet it still goes through the dirty check
        // in bits 1 and 2.
        e_2.a_2 modifier = e_2.a_2.g;
        Intrinsics.f(pointBalance, "pointBalance");
        k_2 restartComposer = composer.x(2144780800);
        // With changed 0 and neither value changed, K returns false twice, so dirty = 2 | 16 = 18;
        // if pointBalance changed, it is 2 | 32 = 34.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.K(pointBalance) ? 32 : 16;
        }
        // Mask 19 covers bit 0 and both fields' unchanged bits, so only dirty 18 can reach
        // restartComposer.f(); 34 & 19 = 2 forces the body.
        if ((dirty & 19) != 18 || !restartComposer.C()) {
            BiasAlignment.Horizontal horizontalStart = Alignment.Start;
            Arrangement.SpacedAligned arrangementStart = Arrangement.Start;
            float spacing = AppDimens.spacing;
            // Column: label above a row of icon and value
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnPolicy(Arrangement.spacedBy(spacing), horizontalStart, restartComposer, 54);
            // The key hash and locals are read before B() and applied to the node by the
            // ComposeUpdater.set calls below.
            int compositeKeyHash = restartComposer.P;
            x0_2 localMap = restartComposer.R();
            e_2 materializedModifier = androidx.compose.ui.c_2.c(restartComposer, modifier);
            ComposeNode.Companion.getClass();
            ComposeNodeFactory constructor = ComposeNode.ComposeUiNodeCompanion.Constructor;
            restartComposer.B();
            // O chooses between creating the node with N(constructor) and calling s(); every later
            // set runs either way.
            if (restartComposer.O) {
                restartComposer.N(constructor);
            } else {
                restartComposer.s();
            }
            ComposeNodePolicySetter setMeasurePolicy = ComposeNode.ComposeUiNodeCompanion.SetMeasurePolicy;
            ComposeUpdater.set(restartComposer, columnPolicy, setMeasurePolicy);
            ComposeNodeDensity setLocals = ComposeNode.ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            ComposeUpdater.set(restartComposer, localMap, setLocals);
            ComposeNodeSetter setCompositeKeyHash = ComposeNode.ComposeUiNodeCompanion.SetCompositeKeyHash;
            // Same key-hash guard as in the row below: skipped when O is false and i() already
            // equals the hash.
            if (restartComposer.O || !Intrinsics.a(restartComposer.i(), Integer.valueOf(compositeKeyHash))) {
                ComposeNodeHelper.updateNodeIndex(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeNodeModifier setModifier = ComposeNode.ComposeUiNodeCompanion.SetModifier;
            ComposeUpdater.set(restartComposer, materializedModifier, setModifier);
            // The label uses the Surface color, as in WelmeVoView.
            TextComposables.showTextWithStyleAndSpacing(null, StringResourcesKt.stringResource(2131952602, restartComposer), 0, 0, null, null, ThemeColors.Surface, restartComposer, 1572864, 61);
            // The row is opened after the label and before any V(true), so it nests in the column;
            // it reuses the constructor and setters captured for the column.
            MeasuredLayout rowPolicy = RowColumnMeasure.rowPolicy(Arrangement.spacedBy(spacing), Alignment.CenterVertically, restartComposer, 54);
            int rowKeyHash = restartComposer.P;
            x0_2 rowLocalMap = restartComposer.R();
            // Materializes the same base modifier again for the row instead of sharing the
            // column's result.
            e_2 rowModifier = androidx.compose.ui.c_2.c(restartComposer, modifier);
            restartComposer.B();
            if (restartComposer.O) {
                restartComposer.N(constructor);
            } else {
                restartComposer.s();
            }
            ComposeUpdater.set(restartComposer, rowPolicy, setMeasurePolicy);
            ComposeUpdater.set(restartComposer, rowLocalMap, setLocals);
            if (restartComposer.O || !Intrinsics.a(restartComposer.i(), Integer.valueOf(rowKeyHash))) {
                ComposeNodeHelper.updateNodeIndex(rowKeyHash, restartComposer, rowKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(restartComposer, rowModifier, setModifier);
            // The icon description "point_icon" is also used by WelmeVoView; only the painter id
            // differs.
            IconButtonHelper.showIcon(PainterResources.loadPainter(2131231183, restartComposer, 6), "point_icon", null, null, null, 0.0f, null, restartComposer, 48, 124);
            // dirty & 112 keeps bits 4 to 6, so with dirty 34 the text call receives 32.
            TextComposables.showTextWithLineStyle(0, 0, dirty & 112, 61, 0L, restartComposer, null, pointBalance, null);
            // There are as many V(true) calls as B() calls above, one per node; keep the two
            // counts equal when adding or removing a node.
            restartComposer.V(true);
            restartComposer.V(true);
        } else {
            restartComposer.f();
        }
        // Stores a MultiContentLambda built from the caller's changed value, not dirty, plus
        // pointBalance when X() returns a scope; a null scope stores nothing.
        F0_2 scope = restartComposer.X();
        if (scope != null) {
            scope.d = new MultiContentLambda(changed, 1, pointBalance);
        }
    }

    /**
     * Same layout and flag handling as PointBalanceView, with its own label string id, painter id
     * and restart object.
     */
    public static final void WelmeVoView(String welmeVo, j_2 composer, int changed) {
        int dirty;
        e_2.a_2 modifier = e_2.a_2.g;
        Intrinsics.f(welmeVo, "welmeVo");
        // Passes its own constant to composer.x, distinct from PointBalanceView's.
        k_2 restartComposer = composer.x(1496771496);
        // If the caller already set modifier bits, for example changed 4, K is skipped and dirty
        // starts at 4. It then becomes 20 or 36 after the welmeVo check, and neither masks to 18
        // under 19, so the body runs.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.K(welmeVo) ? 32 : 16;
        }
        // As in PointBalanceView, 18 means the modifier and welmeVo both reported the same
        // value with bit 0 clear.
        if ((dirty & 19) != 18 || !restartComposer.C()) {
            BiasAlignment.Horizontal horizontalStart = Alignment.Start;
            Arrangement.SpacedAligned arrangementStart = Arrangement.Start;
            float spacing = AppDimens.spacing;
            // Column: label above a row of icon and value
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnPolicy(Arrangement.spacedBy(spacing), horizontalStart, restartComposer, 54);
            // Column setup repeats PointBalanceView's steps in the same order.
            int compositeKeyHash = restartComposer.P;
            x0_2 localMap = restartComposer.R();
            e_2 materializedModifier = androidx.compose.ui.c_2.c(restartComposer, modifier);
            ComposeNode.Companion.getClass();
            ComposeNodeFactory constructor = ComposeNode.ComposeUiNodeCompanion.Constructor;
            restartComposer.B();
            if (restartComposer.O) {
                restartComposer.N(constructor);
            } else {
                restartComposer.s();
            }
            ComposeNodePolicySetter setMeasurePolicy = ComposeNode.ComposeUiNodeCompanion.SetMeasurePolicy;
            ComposeUpdater.set(restartComposer, columnPolicy, setMeasurePolicy);
            ComposeNodeDensity setLocals = ComposeNode.ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            ComposeUpdater.set(restartComposer, localMap, setLocals);
            ComposeNodeSetter setCompositeKeyHash = ComposeNode.ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (restartComposer.O || !Intrinsics.a(restartComposer.i(), Integer.valueOf(compositeKeyHash))) {
                ComposeNodeHelper.updateNodeIndex(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeNodeModifier setModifier = ComposeNode.ComposeUiNodeCompanion.SetModifier;
            ComposeUpdater.set(restartComposer, materializedModifier, setModifier);
            // Only the string resource id differs from PointBalanceView's label call; the style
            // arguments match.
            TextComposables.showTextWithStyleAndSpacing(null, StringResourcesKt.stringResource(2131952600, restartComposer), 0, 0, null, null, ThemeColors.Surface, restartComposer, 1572864, 61);
            MeasuredLayout rowPolicy = RowColumnMeasure.rowPolicy(Arrangement.spacedBy(spacing), Alignment.CenterVertically, restartComposer, 54);
            int rowKeyHash = restartComposer.P;
            x0_2 rowLocalMap = restartComposer.R();
            e_2 rowModifier = androidx.compose.ui.c_2.c(restartComposer, modifier);
            restartComposer.B();
            if (restartComposer.O) {
                restartComposer.N(constructor);
            } else {
                restartComposer.s();
            }
            ComposeUpdater.set(restartComposer, rowPolicy, setMeasurePolicy);
            ComposeUpdater.set(restartComposer, rowLocalMap, setLocals);
            if (restartComposer.O || !Intrinsics.a(restartComposer.i(), Integer.valueOf(rowKeyHash))) {
                ComposeNodeHelper.updateNodeIndex(rowKeyHash, restartComposer, rowKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(restartComposer, rowModifier, setModifier);
            // Different painter id from PointBalanceView, same "point_icon" description.
            IconButtonHelper.showIcon(PainterResources.loadPainter(2131231189, restartComposer, 6), "point_icon", null, null, null, 0.0f, null, restartComposer, 48, 124);
            // dirty & 112 passes only welmeVo's bits to the text call.
            TextComposables.showTextWithLineStyle(0, 0, dirty & 112, 61, 0L, restartComposer, null, welmeVo, null);
            // Two V(true) calls, as many as the B() calls above.
            restartComposer.V(true);
            restartComposer.V(true);
        } else {
            restartComposer.f();
        }
        F0_2 scope = restartComposer.X();
        if (scope != null) {
            // WelmeVoView stores a ScreenContentWrapper with 2 on its scope, not a
            // MultiContentLambda with 1, again built from changed rather than dirty.
            scope.d = new ScreenContentWrapper(changed, 2, welmeVo);
        }
    }
}
