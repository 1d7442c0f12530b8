/*
 * Renders one lazy-list item: a spacer, then a LoadMoreButton centered horizontally. The button
 * gets a label from a string resource and the Boolean currently held in the checked-state holder.
 * Its click handler is an ActionRunner bound to the view model. That handler is kept through the
 * composer and rebuilt only when the view model check reports a change, so later passes reuse the
 * same instance.
 */
package app.mall3;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.Modifier;

import app.align.AlignmentDefaults;
import app.align.BiasAlign;
import app.functions.Function0;
import app.functions.Function3;
import app.internal.Intrinsics;
import app.kotlin.Unit;
import app.layout.box.BoxAlignments;
import app.lazy.LazyItemScope;
import app.mall.MallBaseViewModel;
import app.callbacks.ActionRunner;
import app.resources.StringResourcesKt;
import app.spacing.SpacerKt;
import app.theme.AppDimens;
import app.ui.base.ButtonsKt;

public final class BooleanSwitchRow implements Function3 {
    public final p0_2 $checkedState;
    public final MallBaseViewModel $viewModel;

    public BooleanSwitchRow(MallBaseViewModel mallBaseViewModel, p0_2 checkedState) {
        this.$viewModel = mallBaseViewModel;
        this.$checkedState = checkedState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LazyItemScope item = (LazyItemScope) o;
        Composer composer = (Composer) o1;
        int flags = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skip when nothing changed since the last composition.
        if ((flags & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            Modifier.Companion companion = Modifier.Companion.g;
            SpacerKt.Spacer(composer, SizeKt.i(companion, AppDimens.sectionSpacing));
            BiasAlign.Horizontal centerHorizontally = AlignmentDefaults.Values.centerHorizontally;
            Modifier align = BoxAlignments.INSTANCE.align(companion, centerHorizontally);
            // This is read again on every pass that is not skipped. The cast unboxes, so a null in
            // the holder throws NullPointerException.
            boolean booleanValue = (Boolean) this.$checkedState.getValue();
            String stringResource = StringResourcesKt.stringResource(2131952452, composer);
            composer.L(5004770);
            MallBaseViewModel mallBaseViewModel = this.$viewModel;
            boolean viewModelChanged = composer.n(mallBaseViewModel);
            Object remembered = composer.i();
            // A new ActionRunner(5, viewModel) is made only when composer.n reports the view model
            // as changed or the value from composer.i() is the Composer.Companion.a marker.
            // Otherwise the earlier instance is reused.
            if (viewModelChanged || remembered == Composer.Companion.a) {
                remembered = new ActionRunner(5, mallBaseViewModel);
                composer.A(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.z();
            // The Boolean from the holder is the last argument and the cached handler comes just
            // before it; the leading 0 is passed through unchanged.
            ButtonsKt.LoadMoreButton(0, composer, align, stringResource, onClick, booleanValue);
        }
        return Unit.INSTANCE;
    }
}
