/*
 * Fills a top app bar with a single box node that holds a navigation icon button. The box is
 * emitted inline with a top-start box measure policy. Its click callback is a FlagSupplier bound
 * to the detail view model. The callback is kept through the composer and rebuilt only when the
 * view model check reports a change, so recomposition normally passes the same instance to the
 * button.
 */
package app.mall3;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.c_2;

import app.align.AlignmentDefaults;
import app.compose.ComposeRecomposer;
import app.compose.node.ComposeNode;
import app.compose.node.ComposeNodeFactory;
import app.compose.utils.ComposerUtils;
import app.fonts.ComposeUpdater;
import app.functions.Function0;
import app.functions.Function3;
import app.internal.Intrinsics;
import app.kotlin.Unit;
import app.layout.box.BoxHelper;
import app.layout.box.TopAppBarScope;
import app.layout.boxmeasure.BoxMeasurePolicy;
import app.parking.contactless.FlagSupplier;
import app.ui.nav.NavIconButton;
import quabemex.detail.ObveNexDataSource;

public final class TopBarContent implements Function3 {
    public final ObveNexDataSource $viewModel;

    public TopBarContent(ObveNexDataSource obveNexDataSource) {
        this.$viewModel = obveNexDataSource;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        TopAppBarScope topAppBar = (TopAppBarScope) o;
        Composer composer = (Composer) o1;
        int flags = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(topAppBar, "$this$TopAppBar");
        // Skip when nothing changed since the last composition.
        if ((flags & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            Modifier boxModifier = SizeKt.i(Modifier.Companion.g, 44);
            // The false passed with topStart is forwarded unchanged to boxMeasurePolicy.
            BoxMeasurePolicy measurePolicy = BoxHelper.boxMeasurePolicy(AlignmentDefaults.Values.topStart, false);
            int curr = composer.D();
            x0_2 locals = composer.r();
            Modifier materialized = c_2.c(composer, boxModifier);
            ComposeNode.Companion.getClass();
            ComposeNodeFactory.Constructor constructor = ComposeNode.Companion.constructor;
            // The composer's applier must be an Applier. Otherwise invalidApplier is called, and
            // if it returns, throw null raises a NullPointerException.
            if (!(composer.I() instanceof Applier)) {
                ComposeRecomposer.invalidApplier();
                throw null;
            }
            // Emit the box node inline: measure policy, locals, key hash and modifier.
            composer.B();
            // When composer.q() is true a new node is created from the constructor; otherwise
            // composer.s() is called instead.
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeNode.Companion.setMeasurePolicy);
            ComposeUpdater.set(composer, locals, ComposeNode.Companion.setLocals);
            ComposeNode.Companion.KeyHashSetter setKeyHash = ComposeNode.Companion.setCompositeKeyHash;
            // The key hash is written only when composer.q() is true or the value from
            // composer.i() differs from curr.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), curr)) {
                ComposerUtils.setCompositeKeyHash(curr, composer, curr, setKeyHash);
            }
            ComposeUpdater.set(composer, materialized, ComposeNode.Companion.setModifier);
            composer.L(5004770);
            ObveNexDataSource obveNexDataSource = this.$viewModel;
            boolean viewModelChanged = composer.n(obveNexDataSource);
            Object remembered = composer.i();
            // A new FlagSupplier(9, viewModel) is made only when the view model check reports a
            // change or the value from composer.i() is the Composer.Companion.a marker.
            if (viewModelChanged || remembered == Composer.Companion.a) {
                remembered = new FlagSupplier(9, obveNexDataSource);
                composer.A(remembered);
            }
            Function0 onBack = (Function0) remembered;
            composer.z();
            // The only child of the box. The icon is the shared IconLambdas.iconLambda rather than
            // a lambda created on each pass.
            NavIconButton.NavIconButton(onBack, null, false, null, IconLambdas.iconLambda, composer, 24576, 14);
            // The button call sits between composer.B and composer.H, inside the box node emitted
            // above.
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
