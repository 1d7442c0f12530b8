/*
 * Draws the content of a full-page loading box: a background image, then a LazyColumn whose items
 * come from LazyColumnContent. The LazyColumnContent instance is kept across recompositions. It is
 * rebuilt only when the view model, loading state, navigator or page state changes, so new colors
 * or new typography alone do not reach a kept instance.
 */
package app.payment.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import e1.D1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.payment.pinsetup.PinViewModel;

import app.theme.AppDimens;

public final class LoadingBoxContent  implements Function3 {
    public final PinViewModel viewModel;
    public final D1_2 navigator;
    public final Z.i_2 colors;
    public final J0.B_2 typography;
    public final MutableState loadingState;
    public final MutableState pageState;


    public LoadingBoxContent(J0.B_2 typography, Z.i_2 colors, MutableState loadingState, MutableState pageState, D1_2 navigator, PinViewModel viewModel) {
        this.viewModel = viewModel;
        this.loadingState = loadingState;
        this.navigator = navigator;
        this.pageState = pageState;
        this.colors = colors;
        this.typography = typography;
    }


    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        b0.j_2 boxScope = (b0.j_2) obj;
        Composer composer = (Composer) obj2;
        Intrinsics.checkNotNullParameter(boxScope, "$this$FullPageBlockLoadingBox");
        // Recompose unless the composer reports that this group can be skipped.
        if ((((Number) obj3).intValue() & 17) != 16 || !composer.C()) {
            // The image resource is fixed by its id, and its painter goes to V.U_2.a together with
            // the string "background" and imageModifier.
            Q0.c_2 painter = j1.b_2.a(2131231261, composer, 6);
            Modifier.Companion companion = Modifier.Companion.g;
            Modifier imageModifier = V0.c_2.d(androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.i_2.c, 0.0f, ((float) 96), 0.0f, 0.0f, 13));
            b1.h.a_2.a contentScale = b1.h.a_2.a;
            V.U_2.a(painter, "background", imageModifier, E0.e_2.a_2.b, contentScale, 0.0f, null, composer, 28080, 96);
            Modifier listModifier = androidx.compose.foundation.layout.g_2.h(companion, AppDimens.contentPadding, 0.0f, 2);
            composer.L(-1224400529);
            PinViewModel viewModel = this.viewModel;
            // A change in any one of the four inputs triggers a rebuild, and all four calls run
            // because | does not short-circuit.
            boolean changed = composer.n(viewModel) | composer.K(this.loadingState) | composer.K(this.navigator) | composer.K(this.pageState);
            Object content = composer.i();
            if (changed || content == Composer.Companion.a) {
                // The constructor order is typography, colors, loadingState, pageState, navigator,
                // viewModel, which differs from the field order, so match arguments by type when
                // editing.
                content = new LazyColumnContent(this.typography, this.colors, this.loadingState, this.pageState, this.navigator, viewModel);
                composer.A(content);
            }
            Function1 function1 = (Function1) content;
            composer.z();
            // function1 becomes the list content, and LazyColumnContent runs it against the list
            // scope to add the items.
            d0.b_2.a(listModifier, null, null, false, null, null, null, false, null, function1, composer, 6, 510);
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
