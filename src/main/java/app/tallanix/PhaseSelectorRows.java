/*
 * Three composable functions, each drawing one clickable row with a label and an icon, all built
 * the same way. Caller flags and composer checks are folded into a dirty mask. The body is skipped
 * when every parameter slot holds its lower value and C() returns true. Otherwise a click action
 * is cached, one row node is emitted through the node factory and setters, and the label and icon
 * are drawn. StatusRow labels the row from a PhaseFilter, ListRow by looking up a MallPhaseData
 * list, and PhaseRow with a given name styled by isActive. Each ends by putting a restart object,
 * built from its own arguments and original changed value, into the scope returned by X().
 */
package app.tallanix;

import app.slider.ActionInvoker;

import alignment.NavArgReader;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.Modifier;

import appbar.AppBarTheme;
import appbar.AppBarThemeKey;
import appbar.AppBarTitle;

import core.Unit;

import app.feedback.ui.UnitActionDispatcher;

import app.addcard.SetFlagAction;

import functions.Function0;
import functions.Function1;

import graphics.ClickableHelper;
import graphics.CompositeKeyHelper;

import app.overscroll.IconButtonHelper;

import intrinsics.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import app.settings.ui.TextComposables;

import app.layout.box.Arrangement;
import app.layout.box.MeasuredLayout;
import app.layout.box.RowColumnMeasure;

import app.mall2.MallPhaseData;
import app.mall2.PhaseFilter;

import nodes.ComposeNode;
import nodes.ComposeNode.ComposeUiNodeCompanion.ComposeNodeSetter;
import nodes.NodeFactories.ComposeNodeFactory;

import painters.PainterResources;

import painting.Painter;

import preconditions.PreconditionHelper;

import ranges.FloatRangeHelper;

import resources.StringResourcesKt;

import shapes.ErrorColors;

import text.TextStyle;

import app.theme.AppDimens;
import app.theme.ThemeColors;

import app.fonts.ComposeUpdater;

import app.reward.redeem.ScreenWrapperLambda;

public final class PhaseSelectorRows {
    /**
     * modifier and onClick must be non-null. phase may be null: null is not a PhaseItem, so the
     * row then shows the string resource label.
     */
    public static final void StatusRow(final Modifier modifier, final PhaseFilter phase, final Function0<Unit> onClick, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposerImpl composerImpl = composer.x(-1598826349);
        // changed holds a few bits per parameter: modifier at mask 6, phase at mask 48, onClick at
        // mask 384. A slot is only filled here when the caller left it zero. It gets the higher
        // value (4, 32, 256) when the composer check returns true, and the lower one (2, 16, 128)
        // otherwise.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.n(phase) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.n(onClick) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 plus the lower value of each slot. The result is 146 only when all
        // three slots hold their lower values and bit 0 is clear. Example: 2|16|128 is 146 and may
        // skip. A slot set to 256 gives 274, and 274 & 147 = 18, so the body runs.
        if ((dirty & 147) == 146 && composerImpl.C()) {
            composerImpl.f();
        } else {
            // The caller's modifier is wrapped in this order: a_2.b with the theme colours, then
            // g_2.g with padding and spacing, then d_2.b with the click action. The chain is
            // applied to the row node.
            Modifier background = androidx.compose.foundation.a_2.b(modifier, ThemeColors.Success, ErrorColors.get());
            float spacing = AppDimens.spacing;
            Modifier padded = androidx.compose.foundation.layout.g_2.g(background, AppDimens.padding, spacing);
            composerImpl.L(5004770);
            // The click wrapper is rebuilt and handed to A only when the onClick slot reads 256 or
            // i() returns the Composer.a_2.a sentinel. Otherwise the object from i() is reused.
            // This L call is closed by the V(false) that follows.
            boolean diff = (dirty & 896) == 256;
            Object value = composerImpl.i();
            if ((diff) || value == Composer.a_2.a) {
                value = new UnitActionDispatcher(4, onClick);
                composerImpl.A(value);
            }
            Function0 clickAction = (Function0) value;
            composerImpl.V(false);
            Modifier clickable = androidx.compose.foundation.d_2.b(7, padded, null, clickAction, false);
            // The same AppDimens.spacing value serves as the gap between children and as the
            // second padding argument above.
            MeasuredLayout measurePolicy = RowColumnMeasure.measurePolicy(Arrangement.g(spacing), NavArgReader.Alignment.rowAlignment, composerImpl, 54);
            // keyHash is read from P before the node is emitted, because it is compared against
            // i() below.
            int keyHash = composerImpl.P;
            x0_2 scope = composerImpl.R();
            Modifier materialized = androidx.compose.ui.c_2.c(composerImpl, clickable);
            ComposeNode.Companion.getClass();
            ComposeNodeFactory factory = ComposeNode.ComposeUiNodeCompanion.constructor;
            composerImpl.B();
            // N receives the factory only when O is true. Otherwise s is called, and the setters
            // below then run in the order measure policy, locals, key hash, modifier.
            if (composerImpl.O) {
                composerImpl.N(factory);
            } else {
                composerImpl.s();
            }
            ComposeUpdater.set(composerImpl, measurePolicy, ComposeNode.ComposeUiNodeCompanion.setMeasurePolicy);
            ComposeUpdater.set(composerImpl, scope, ComposeNode.ComposeUiNodeCompanion.setLocals);
            ComposeNodeSetter setMeasureBlocks = ComposeNode.ComposeUiNodeCompanion.setCompositeKeyHash;
            // The key hash setter runs when O is true or when the value from i() differs from
            // keyHash. Otherwise it is skipped.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), keyHash)) {
                CompositeKeyHelper.updateNode(keyHash, composerImpl, keyHash, setMeasureBlocks);
            }
            ComposeUpdater.set(composerImpl, materialized, ComposeNode.ComposeUiNodeCompanion.setModifier);
            composerImpl.L(1454422750);
            // A PhaseItem is labelled with the name of its phase. Any other PhaseFilter, or null,
            // gets the fixed string resource.
            String text = phase instanceof PhaseFilter.PhaseItem ? ((PhaseFilter.PhaseItem) phase).phase.name : StringResourcesKt.stringResource(2131952413, composerImpl);
            composerImpl.V(false);
            Modifier.a_2 companion = Modifier.a_2.g;
            if (!(1.0f > 0.0)) {
                PreconditionHelper.fail("invalid weight; must be greater than zero");
            }
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(FloatRangeHelper.rangeOf(1.0f, Float.MAX_VALUE), true);
            // Only the label gets the weighted LayoutWeightElement. The icon after it gets the
            // plain Modifier companion and an empty content description.
            TextComposables.showTextFull(layoutWeightElement, text, 0, null, null, null, 0, 0L, composerImpl, 0, 252);
            IconButtonHelper.show(PainterResources.painterResource(2131231056, composerImpl, 6), "", companion, null, null, 0.0f, null, composerImpl, 432, 120);
            // V(true) closes the node opened by the factory branch, after both children have been
            // emitted.
            composerImpl.V(true);
        }
        F0_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            // The restart object keeps the original changed value, not dirty, so a re-run
            // recomputes the slots itself.
            recomposeScope.d = new ScreenWrapperLambda(changed, 3, modifier, onClick, phase);
        }
    }

    /**
     * items may be null only while selectedId is null, because iterator() is only called once an
     * id is set. Every element must be a MallPhaseData, or the cast in the lookup throws
     * ClassCastException.
     */
    public static final void ListRow(Modifier modifier, ArrayList items, Integer selectedId, Function0 onClick, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposerImpl composerImpl = composer.x(1608371889);
        // Slots are modifier at mask 6, items at 48, selectedId at 384 and onClick at 3072. items
        // and onClick use the n check, modifier and selectedId the K check.
        if ((6 & changed) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.n(items) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.K(selectedId) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.n(onClick) ? 2048 : 1024;
        }
        // Mask 1171 adds bit 0 to the lower values 2, 16, 128 and 1024. For example, 2|16|128|1024
        // = 1170 may skip, while an items slot of 32 gives 1186 & 1171 = 1154, so the body runs.
        if ((dirty & 1171) == 1170 && composerImpl.C()) {
            composerImpl.f();
        } else {
            Modifier background = androidx.compose.foundation.a_2.b(modifier, ThemeColors.Success, ErrorColors.get());
            float spacing = AppDimens.spacing;
            Modifier padded = androidx.compose.foundation.layout.g_2.g(background, AppDimens.padding, spacing);
            composerImpl.L(5004770);
            // Mask 7168 isolates the onClick slot. Only the value 2048 forces a new ActionInvoker.
            boolean changedInstance = (dirty & 7168) == 2048;
            Object value = composerImpl.i();
            if ((changedInstance) || value == Composer.a_2.a) {
                value = new ActionInvoker(3, onClick);
                composerImpl.A(value);
            }
            Function0 clickAction = (Function0) value;
            composerImpl.V(false);
            Modifier clickable = androidx.compose.foundation.d_2.b(7, padded, null, clickAction, false);
            MeasuredLayout rowMeasurePolicy = RowColumnMeasure.measurePolicy(Arrangement.g(spacing), NavArgReader.Alignment.rowAlignment, composerImpl, 54);
            int keyHash = composerImpl.P;
            x0_2 compositionLocalMap = composerImpl.R();
            Modifier materialized = androidx.compose.ui.c_2.c(composerImpl, clickable);
            ComposeNode.Companion.getClass();
            ComposeNodeFactory factory = ComposeNode.ComposeUiNodeCompanion.constructor;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(factory);
            } else {
                composerImpl.s();
            }
            ComposeUpdater.set(composerImpl, rowMeasurePolicy, ComposeNode.ComposeUiNodeCompanion.setMeasurePolicy);
            ComposeUpdater.set(composerImpl, compositionLocalMap, ComposeNode.ComposeUiNodeCompanion.setLocals);
            ComposeNodeSetter setMeasureBlocks2 = ComposeNode.ComposeUiNodeCompanion.setCompositeKeyHash;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), keyHash)) {
                CompositeKeyHelper.updateNode(keyHash, composerImpl, keyHash, setMeasureBlocks2);
            }
            ComposeUpdater.set(composerImpl, materialized, ComposeNode.ComposeUiNodeCompanion.setModifier);
            composerImpl.L(576127455);
            String name;
            // A non-null selectedId is matched against each MallPhaseData id in list order, and
            // the first match wins. Example: ids [3, 7, 7] with selectedId 7 pick the first 7. An
            // id of 9, or a match whose name is null, leaves the label empty.
            if (selectedId != null) {
                Object found = null;
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (Intrinsics.areEqual(((MallPhaseData) next).id, selectedId)) {
                        found = next;
                        break;
                    }
                }
                MallPhaseData phaseData = (MallPhaseData) found;
                if (phaseData == null || (name = phaseData.name) == null) {
                    name = "";
                }
            } else {
                // With no selection the label is the same string resource that StatusRow shows for
                // a non-PhaseItem.
                name = StringResourcesKt.stringResource(2131952413, composerImpl);
            }
            composerImpl.V(false);
            Modifier.a_2 companion = Modifier.a_2.g;
            if (!(1.0f > 0.0)) {
                PreconditionHelper.fail("invalid weight; must be greater than zero");
            }
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(FloatRangeHelper.rangeOf(1.0f, Float.MAX_VALUE), true);
            TextComposables.showTextFull(layoutWeightElement, name, 0, null, null, null, 0, 0L, composerImpl, 0, 252);
            IconButtonHelper.show(PainterResources.painterResource(2131231056, composerImpl, 6), "", companion, null, null, 0.0f, null, composerImpl, 432, 120);
            composerImpl.V(true);
        }
        F0_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            // ListRowContent captures these arguments and changed to run ListRow again.
            recomposeScope.d = new ListRowContent(modifier, items, selectedId, onClick, changed);
        }
    }

    /**
     * modifier, phaseName and onClick must be non-null. pageNumber may be null and is only handed
     * to the click action.
     */
    public static final void PhaseRow(final Modifier modifier, final Integer pageNumber, final String phaseName, final boolean isActive, final Function1<? super Integer, Unit> onClick, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(phaseName, "phaseName");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposerImpl composerImpl = composer.x(101165528);
        // Five slots are used: modifier at mask 6, pageNumber at 48, phaseName at 384, isActive at
        // 3072 and onClick at 24576. isActive goes through the boolean check d.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.K(pageNumber) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.K(phaseName) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.d(isActive) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.n(onClick) ? 16384 : 8192;
        }
        // Mask 9363 is bit 0 plus the lower values 2, 16, 128, 1024 and 8192, which sum to 9362.
        // If any slot holds its higher value, for example isActive at 2048, the masked result
        // falls short of 9362 and the body runs.
        if ((dirty & 9363) == 9362 && composerImpl.C()) {
            composerImpl.f();
        } else {
            composerImpl.L(-1633490746);
            // SetFlagAction captures both onClick and pageNumber, so the cached action is rebuilt
            // when either slot holds its higher value: 16384 in mask 57344, or 32 in mask 112.
            boolean invalid = (dirty & 57344) == 16384 || (dirty & 112) == 32;
            Object value = composerImpl.i();
            if (invalid || value == Composer.a_2.a) {
                value = new SetFlagAction(onClick, 2, pageNumber);
                composerImpl.A(value);
            }
            Function0 clickAction = (Function0) value;
            composerImpl.V(false);
            Modifier clickable = androidx.compose.foundation.d_2.b(7, modifier, null, clickAction, false);
            Arrangement.j arrangement = Arrangement.a;
            // Here the children are spaced by AppDimens.padding. No background or padding is
            // added, so the caller's modifier goes to the click wrapper directly.
            MeasuredLayout measurePolicy = RowColumnMeasure.measurePolicy(Arrangement.g(AppDimens.padding), NavArgReader.Alignment.rowAlignment, composerImpl, 54);
            int keyHash = composerImpl.P;
            x0_2 scope = composerImpl.R();
            Modifier materialized = androidx.compose.ui.c_2.c(composerImpl, clickable);
            ComposeNode.Companion.getClass();
            ComposeNodeFactory factory = ComposeNode.ComposeUiNodeCompanion.constructor;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(factory);
            } else {
                composerImpl.s();
            }
            ComposeUpdater.set(composerImpl, measurePolicy, ComposeNode.ComposeUiNodeCompanion.setMeasurePolicy);
            ComposeUpdater.set(composerImpl, scope, ComposeNode.ComposeUiNodeCompanion.setLocals);
            ComposeNodeSetter setMeasureBlocks = ComposeNode.ComposeUiNodeCompanion.setCompositeKeyHash;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), keyHash)) {
                CompositeKeyHelper.updateNode(keyHash, composerImpl, keyHash, setMeasureBlocks);
            }
            ComposeUpdater.set(composerImpl, materialized, ComposeNode.ComposeUiNodeCompanion.setModifier);
            TextStyle style;
            // Both branches read the AppBarTheme from LocalAppBarTheme. They differ only in taking
            // selectedStyle or unselectedStyle, each within its own L group.
            if (isActive) {
                composerImpl.L(-348245893);
                style = ((AppBarTheme) composerImpl.h(AppBarThemeKey.LocalAppBarTheme)).selectedStyle;
                composerImpl.V(false);
            } else {
                composerImpl.L(-348189256);
                style = ((AppBarTheme) composerImpl.h(AppBarThemeKey.LocalAppBarTheme)).unselectedStyle;
                composerImpl.V(false);
            }
            if (!(1.0f > 0.0)) {
                PreconditionHelper.fail("invalid weight; must be greater than zero");
            }
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(FloatRangeHelper.rangeOf(1.0f, Float.MAX_VALUE), true);
            // dirty >> 6 & 14 moves the phaseName slot into the first slot, because phaseName is
            // showPhase's first argument. Example: a phaseName slot of 256 becomes 4, and 4 | 384
            // = 388.
            AppBarTitle.showPhase(phaseName, layoutWeightElement, ThemeColors.Primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, (dirty >> 6 & 14) | 384, 0, 65528);
            composerImpl.L(1651343585);
            // Only an active row gets the second icon, tinted through ClickableHelper with
            // ThemeColors.Highlight. This L group is emitted even when the icon is absent.
            if (isActive) {
                Painter painter = PainterResources.painterResource(2131231229, composerImpl, 6);
                long highlight = ThemeColors.Highlight;
                IconButtonHelper.show(painter, "", null, null, null, 0.0f, new ClickableHelper(highlight, 5), composerImpl, 1572912, 60);
            }
            composerImpl.V(false);
            composerImpl.V(true);
        }
        F0_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            // PhaseRowContent captures these arguments and changed to run PhaseRow again.
            recomposeScope.d = new PhaseRowContent(modifier, pageNumber, phaseName, isActive, onClick, changed);
        }
    }
}
