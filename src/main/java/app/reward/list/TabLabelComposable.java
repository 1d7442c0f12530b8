/*
 * Composes one tab label. It resolves the CategoryState to text and marks the label selected when
 * index equals selectedIndex. It gives ActionTitle a remembered TabTextWidthMeasurer, which
 * records this tab's laid-out text width into tabWidths. TabIndicatorItem reads those widths back
 * to place the indicator, so labels must lay out before their indicator width is meaningful.
 */
package app.reward.list;

import androidx.compose.runtime.Composer;
import app.result.CategoryState;
import app.ui.base.ActionButtonKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TabLabelComposable implements Function2 {
    public final int index;
    public final int selectedIndex;
    public final CategoryState label;
    public final A1.e_2 density;
    public final C0.v_2<A1.i_2> tabWidths;

    public TabLabelComposable(int index, int selectedIndex, CategoryState label, A1.e_2 density, C0.v_2<A1.i_2> tabWidths) {
        this.index = index;
        this.selectedIndex = selectedIndex;
        this.label = label;
        this.density = density;
        this.tabWidths = tabWidths;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // Only the two low bits of the changed flags matter here. With i = 2 or 6 the result is 2,
        // so a skipping composer skips; 0, 1 or 3 runs the body.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // A tab is selected when its own index matches selectedIndex; for example, index 2
            // with selectedIndex 2 is selected and index 1 is not.
            boolean z = this.index == this.selectedIndex;
            CategoryState categoryState = this.label;
            Intrinsics.checkNotNullParameter(categoryState, "<this>");
            composer.startReplaceGroup(-115003054);
            String stringResource;
            // All maps to a string resource and Named uses its own text; any other subtype throws
            // NoWhenBranchMatchedException.
            if (categoryState.equals(CategoryState.All.INSTANCE)) {
                stringResource = C0.m_2.q(2131953217, composer);
            } else {
                if (!(categoryState instanceof CategoryState.Named)) {
                    throw new NoWhenBranchMatchedException();
                }
                stringResource = ((CategoryState.Named) categoryState).text;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1746271574);
            // The measurer is remembered per index and per density instance. A change in
            // either builds a new one.
            boolean changed = composer.changed(this.index) | composer.changedInstance(this.density);
            int i2 = this.index;
            C0.v_2<A1.i_2> pageStateHolder = this.tabWidths;
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new TabTextWidthMeasurer(pageStateHolder, i2, this.density);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            ActionButtonKt.ActionTitle(z, stringResource, (Function1) rememberedValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
