/*
 * Constraint block for the surface that holds the picker list. It links field e to the stored
 * reference's field e with margin 17. It links fields d and f to the receiver field c's horizontal
 * anchors with margins 25 and 21, and field g to that same c's field e with margin 21. It then
 * passes G1.w_2 of G1.u_2.u to b. Because the margins differ, one side is inset 25 and the other
 * 21.
 */
package app.cards.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConstrainOffsetMargins implements Function1 {
    public final G1.h anchor;

    public ConstrainOffsetMargins(G1.h constrainedLayoutReference) {
        this.anchor = constrainedLayoutReference;
    }

    @Override
    public final Object invoke(Object obj) {
        G1.g_2 constrainAs = (G1.g_2) obj;
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        G1.h constrainedLayoutReference = this.anchor;
        G1.j_2.a_2 verticalAnchor = constrainedLayoutReference.e;
        G1.x_2.a_2.a(constrainAs.e, verticalAnchor, 17, 4);
        G1.h constrainedLayoutReference2 = constrainAs.c;
        G1.j_2.b_2 horizontalAnchor = constrainedLayoutReference2.b;
        G1.C_2.a_2.a(constrainAs.d, horizontalAnchor, 25, 4);
        G1.j_2.b_2 horizontalAnchor2 = constrainedLayoutReference2.d;
        G1.C_2.a_2.a(constrainAs.f, horizontalAnchor2, 21, 4);
        G1.j_2.a_2 verticalAnchor2 = constrainedLayoutReference2.e;
        G1.x_2.a_2.a(constrainAs.g, verticalAnchor2, 21, 4);
        constrainAs.b(new G1.w_2(G1.u_2.u));
        return Unit.INSTANCE;
    }
}
