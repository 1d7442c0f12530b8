/*
 * Draws one row of a drawer list inside a LazyColumn item. The row is a column, centered
 * horizontally with contentSpacing between children, holding the item's title as clickable text.
 * When the whole list has more than one entry, a LoadingIndicator sits below the title. Clicking
 * runs a DualModeAction built from onSelect, the item and onDone, which is cached in the
 * composition until one of those three changes.
 */
package app.payment.ui;

import alignment.Alignments;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.fonts.ComposeUpdater;
import app.layout.box.Arrangement;
import app.layout.box.BoxLayout;
import app.layout.box.MeasuredLayout;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import app.settings.ui.TextComposables;
import app.ui.base.DualModeAction;
import app.ui.base.LoadingIndicatorKt;

import composeutil.ComposeRecomposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import lazy.LazyItemScope;

import node.ComposeNode;
import node.UiLayoutNode;

import runtimeutil.ComposerUtils;

import java.util.List;

public final class MonthItemContent implements Function3 {
    /**
     * The whole list, kept as Object and cast back to List when read; only its size is used here.
     */
    public final Object items;
    public final DrawerItem item;
    public final Function1<DrawerItem, Unit> onSelect;
    public final Function0<Unit> onDone;

    public MonthItemContent(List<? extends DrawerItem> list, DrawerItem drawerItem, Function1<? super DrawerItem, Unit> function1, Function0<Unit> function0) {
        this.items = list;
        this.item = drawerItem;
        this.onSelect = (Function1<DrawerItem, Unit>) function1;
        this.onDone = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.f(item, "$this$item");
        // The body is skipped only when the changed bits masked with 17 equal 16 and composer.C()
        // is true; otherwise the column is emitted.
        if ((iIntValue & 17) != 16 || !composer.C()) {
            int size = ((List) this.items).size();
            FillElement fillElement = SizeKt.a;
            float f = AppDimens.contentSpacing;
            // The SizeKt.a fill element, padded by contentSpacing, becomes the column's modifier.
            Modifier modifierJ = PaddingKt.j(fillElement, 0.0f, f, 0.0f, 0.0f, 13);
            MeasuredLayout measurePolicyA = BoxLayout.columnMeasurePolicy(Arrangement.spacedBy(f), Alignments.Companion.centerHorizontally, composer, 54);
            int iD = composer.D();
            CompositionLocalMap compositionLocalMapR = composer.r();
            Modifier modifierMaterialize = ComposedModifierKt.c(composer, modifierJ);
            ComposeNode.Companion.getClass();
            UiLayoutNode.Constructor constructor = ComposeNode.Companion.constructor;
            // A node can only be emitted through an Applier; otherwise
            // ComposerUtils.invalidApplier runs and the following throw stops this call.
            if (!(composer.I() instanceof Applier)) {
                ComposerUtils.invalidApplier();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, measurePolicyA, ComposeNode.Companion.setMeasurePolicy);
            ComposeUpdater.set(composer, compositionLocalMapR, ComposeNode.Companion.setCompositionLocals);
            ComposeNode.Companion.KeyHashSetter setKeyHash = ComposeNode.Companion.setCompositeKeyHash;
            // The composite key hash is written when composer.q() is true or when the stored value
            // differs from iD.
            if (composer.q() || !Intrinsics.a(composer.i(), Integer.valueOf(iD))) {
                ComposeRecomposer.setCompositeKeyHash(iD, composer, iD, setKeyHash);
            }
            ComposeUpdater.set(composer, modifierMaterialize, ComposeNode.Companion.setModifier);
            DrawerItem drawerItem = this.item;
            String str = drawerItem.title;
            composer.L(-1746271574);
            Function1<DrawerItem, Unit> function1 = this.onSelect;
            // The non-short-circuit | makes all three composer.K calls run every time. The handler
            // is rebuilt when any of them reports a change or the slot holds Composer.Companion.a;
            // otherwise the cached lambda is reused.
            boolean zK = composer.K(function1) | composer.K(drawerItem);
            Function0<Unit> function02 = this.onDone;
            boolean zK2 = zK | composer.K(function02);
            Object objI = composer.i();
            if (zK2 || objI == Composer.Companion.a) {
                objI = new DualModeAction(function1, drawerItem, function02, 1);
                composer.A(objI);
            }
            Function0 function03 = (Function0) objI;
            composer.z();
            TextComposables.showTextStyleUpper(ClickableKt.b(7, fillElement, null, function03, false), str, 3, 0, ThemeColors.Surface, null, false, composer, 1597440, 40);
            composer.L(-1733556215);
            // size counts the whole list, not this item, so either every row shows the indicator
            // or none does: with one entry none appears, and with three entries each row shows it.
            if (size > 1) {
                LoadingIndicatorKt.LoadingIndicator(0.0f, 6, 6, 0L, composer, SizeKt.b(fillElement, 1));
            }
            composer.z();
            // Closes the column opened by composer.B() above, after both children have been
            // emitted.
            composer.H();
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
