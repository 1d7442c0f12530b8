/*
 * Places the point screen's content inside a full-page loading box, sized from the padding it
 * receives. On each pass it caches a visibility getter over the visible state and a
 * TicketTypeProvider. Both are created only while their slot is empty. It then builds a
 * FullPageLoadingContent from its remaining fields. WelmeVoRoute builds this lambda as the
 * screen's content and supplies all eight constructor values.
 */
package app.welmevo;

import V.x0_2;

import app.welmevo.redeem.PointFlowModel;

import app.ui.base.LoadingOverlayKt;

import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;

import app.layout.box.M0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PaddedContent implements Function3 {
    public final u1_2<Boolean> visible;
    public final x0_2 scope;
    public final p0_2 balance;
    public final p0_2 amount;
    public final p0_2 threshold;
    public final p0_2 status;
    public final p0_2 nextStep;
    public final PointFlowModel viewModel;

    public PaddedContent(u1_2 visible, x0_2 scope, p0_2 balance, p0_2 amount, p0_2 threshold, p0_2 status, p0_2 nextStep, PointFlowModel viewModel) {
        this.visible = visible;
        this.scope = scope;
        this.balance = balance;
        this.amount = amount;
        this.threshold = threshold;
        this.status = status;
        this.nextStep = nextStep;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        M0_2 padding = (M0_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // When bits 1–2 are zero, the padding's status is filled in as 4 if it changed or 2 if
        // not. Skipping then needs the masked value to equal 18. For example, 16 with unchanged
        // padding becomes 18 and skips if composer.C() is true. An input of 0 becomes 2, so the
        // body runs.
        if ((((intValue & 6) == 0 ? intValue | (composer.K(padding) ? 4 : 2) : intValue) & 19) == 18 && composer.C()) {
            composer.f();
        } else {
            // The fill element from i_2.c is combined with the received padding through g_2.e.
            androidx.compose.ui.e_2 fillWidth = androidx.compose.foundation.layout.g_2.e(androidx.compose.foundation.layout.i_2.c, padding);
            composer.L(5004770);
            Object cachedVisibleGetter = composer.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            // The getter is created only when the slot is empty, so it keeps the visible reference
            // captured on that first pass.
            if (cachedVisibleGetter == empty) {
                u1_2<Boolean> visibleState = this.visible;
                cachedVisibleGetter = new BooleanStateGetter(visibleState, 0);
                composer.A(cachedVisibleGetter);
            }
            Function0 visibleGetter = (Function0) cachedVisibleGetter;
            Object cachedTypeProvider = a8.i_2.b(1849434622, composer);
            if (cachedTypeProvider == empty) {
                cachedTypeProvider = new TicketTypeProvider(0);
                composer.A(cachedTypeProvider);
            }
            Function0 typeProvider = (Function0) cachedTypeProvider;
            composer.z();
            PointFlowModel pointFlowModel = this.viewModel;
            x0_2 scope = this.scope;
            // Constructor order shifts the meaning of the names. This class's threshold becomes
            // FullPageLoadingContent.points, status becomes its threshold, and nextStep becomes
            // its status.
            LoadingOverlayKt.FullPageBlockLoadingBox(fillWidth, visibleGetter, typeProvider, null, A0.e_2.c(940994034, new FullPageLoadingContent(scope, this.balance, this.amount, this.threshold, this.status, this.nextStep, pointFlowModel), composer), composer, 25008, 8);
        }
        return Unit.INSTANCE;
    }
}
