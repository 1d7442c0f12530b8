/*
 * Lays out a LazyColumn from the supplied padding modifier, the given list state, fixed insets and
 * item spacing, and fills it through a LazyListBuilder bound to a p0_2 state. The builder is kept
 * in the composer's slot and rebuilt only under the condition checked below, so later passes can
 * reuse the same Function1 instead of allocating a new one. The generic invoke arguments are cast
 * to the composer and an int flag set before use.
 */
package app.ui.home;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p0_2;

import app.layout.box.Arrangement;
import app.layout.box.ContentPadding;
import app.layout.box.FixedPadding;

import app.lazy.LazyColumnKt;
import app.lazy.LazyListState;

import app.theme.AppDimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FullPageLoadingContent implements Function3 {

    public final ContentPadding modifier;

    public final LazyListState bounds;

    public final p0_2 state;

    public FullPageLoadingContent(ContentPadding modifier, LazyListState bounds, p0_2 state) {

        this.modifier = modifier;
        this.bounds = bounds;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j_2 composer = (j_2) obj2;
        Number invoke = (Number) obj3;
        
        int flags = invoke.intValue();
        if ((flags & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2 pathNodes = androidx.compose.foundation.layout.g_2.e(androidx.compose.foundation.layout.i_2.a, this.modifier);

            Arrangement.Horizontal j = Arrangement.start;
            float horizontalPadding = AppDimens.horizontalPadding;
            Arrangement.HorizontalOrVertical arrangement = Arrangement.spacedBy(horizontalPadding);
            float horizontalPadding2 = AppDimens.sectionPadding;
            // The insets take horizontalPadding as the first and third values and sectionPadding
            // as the second and fourth, and the same horizontalPadding also sets the spacing
            // between items.
            FixedPadding insets = new FixedPadding(horizontalPadding, horizontalPadding2, horizontalPadding, horizontalPadding2);

            composer.L(5004770);
            p0_2 upRouteState2 = this.state;
            boolean composer_k$0 = composer.K(upRouteState2);
            
            Object nextInternal = composer.i();
            // A new LazyListBuilder of kind 0 is created and stored through A() only when K(state)
            // returns true or i() yields the marker j_2.a_2.a; otherwise the builder already
            // returned by i() is reused.
            if (composer_k$0 || nextInternal == j_2.a_2.a) {
                nextInternal = new LazyListBuilder(0, upRouteState2);
                composer.A(nextInternal);
            }
            Function1 screenContentState = (Function1) nextInternal;
            
            composer.z();
            LazyColumnKt.LazyColumn(pathNodes, this.bounds, insets, false, arrangement, null, null, false, null, screenContentState, composer, 24576, 488);
        }
        return Unit.INSTANCE;
    }
}
