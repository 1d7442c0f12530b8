/*
 * Holds two four-argument composable callbacks chosen by kind. Kind 0 draws the section title at
 * the given index of the captured list inside a flow row. Any other kind shows the parking screen
 * with the captured value.
 */
package app.campaign.ui;

import java.util.ArrayList;

import app.parking.ParkingScreenHost;

public final class FlowContentLambda implements rf.r_2 {
    public final int kind;
    public final Object captured;

    public FlowContentLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object r(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 0:
                {
                    app.layout.box.M_2 flowScope = (app.layout.box.M_2) obj;
                    int index = ((Number) obj2).intValue();
                    androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj3;
                    int changed = ((Number) obj4).intValue();
                    sf.l_2.f(flowScope, "$this$ContextualFlowRow");
                    // If the 0x30 bits of changed are unset, 32 or 16 is added depending on
                    // composer.k(index). composer.f() runs instead of the title only when the
                    // result masked with 0x91 equals 144 and composer.C() is true. For example,
                    // changed 128 with k false gives 144.
                    if ((((changed & 0x30) == 0 ? changed | (composer.k(index) ? 32 : 16) : changed) & 0x91) == 144
                            && composer.C()) {
                        composer.f();
                    } else {
                        StampCardScreensKt.SectionTitle((String) ((ArrayList) captured).get(index), composer, 0);
                    }
                    return cf.E_2.a;
                }
            default:
                {
                    b0.s_2 sheetScope = (b0.s_2) obj;
                    androidx.navigation.d_2 entry = (androidx.navigation.d_2) obj2;
                    androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj3;
                    K4.g_2.e((Number) obj4, sheetScope, "$this$bottomSheet", entry, "it");
                    // The sheet scope and entry only go to K4.g_2.e with their labels; the screen
                    // itself gets only captured.
                    ParkingScreenHost.ParkingScreen((N2.y_2) captured, composer, 0);
                    return cf.E_2.a;
                }
        }
    }
}
