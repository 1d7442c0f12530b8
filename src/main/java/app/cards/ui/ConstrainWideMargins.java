/*
 * Constraint block for the "tag" image. It links fields d and f to the horizontal anchors of the
 * receiver's field c, each with margin 35, and field g to the stored reference's field e with
 * margin 40. It then passes G1.w_2 of G1.u_2.u to b, the same call AnchorEndConstraints and
 * ConstrainOffsetMargins make.
 */
package app.cards.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConstrainWideMargins implements Function1 {
    public final G1.h anchor;

    public ConstrainWideMargins(G1.h constrainedLayoutReference) {
        this.anchor = constrainedLayoutReference;
    }

    @Override
    public final Object invoke(Object obj) {
        G1.g_2 constrainAs = (G1.g_2) obj;
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        G1.h constrainedLayoutReference = constrainAs.c;
        G1.j_2.b_2 horizontalAnchor = constrainedLayoutReference.b;
        G1.C_2.a_2.a(constrainAs.d, horizontalAnchor, 35, 4);
        G1.j_2.b_2 horizontalAnchor2 = constrainedLayoutReference.d;
        G1.C_2.a_2.a(constrainAs.f, horizontalAnchor2, 35, 4);
        G1.h constrainedLayoutReference2 = this.anchor;
        G1.j_2.a_2 verticalAnchor = constrainedLayoutReference2.e;
        G1.x_2.a_2.a(constrainAs.g, verticalAnchor, 40, 4);
        constrainAs.b(new G1.w_2(G1.u_2.u));
        return Unit.INSTANCE;
    }
}
