/*
 * Draws a QR image for the current QR text inside the FullPageBlockLoadingBox scope, placed with
 * alignment E0.e_2.a_2.e. It draws nothing while that text is empty.
 */
package app.reward.detail2;

import V.U_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;
import app.ui.base.QrCodeComposables;
import cf.E_2;
import rf.q_2;

public final class QrCodeBox implements q_2 {
    public final p0_2 $qrState$delegate;

    public QrCodeBox(p0_2 qrState) {
        this.$qrState$delegate = qrState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        b0.j_2 boxScope = (b0.j_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(boxScope, "$this$FullPageBlockLoadingBox");
        // If bits 6 are unset, 4 or 2 is ORed in depending on composer.K(boxScope). For example,
        // input 0 with K false gives 2, and 2 & 19 is 2, not 18, so the body runs.
        if ((intValue & 6) == 0) {
            intValue |= composer.K(boxScope) ? 4 : 2;
        }
        if ((intValue & 19) == 18 && composer.C()) {
            composer.f();
        } else {
            u1_2 qrState = this.$qrState$delegate;
            // An empty string skips rememberQrPainter; a non-empty one is passed to it with size
            // 200.
            if (((String) qrState.getValue()).length() > 0) {
                Q0.a_2 qrPainter = QrCodeComposables.rememberQrPainter((String) qrState.getValue(), 200, composer, 48, 4);
                b1.h.a_2.b contentScale = b1.h.a_2.f;
                U_2.a(qrPainter, "QR Code", boxScope.a(androidx.compose.ui.e_2.a_2.g, E0.e_2.a_2.e), null, contentScale, 0.0f, null, composer, 24624, 104);
            }
        }
        return E_2.a;
    }
}
