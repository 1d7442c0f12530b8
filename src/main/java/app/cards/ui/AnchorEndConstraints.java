/*
 * Constraint block for one child, holding another child's reference. It links the receiver's field
 * e to field c of the stored reference, with zero margin. It links fields d and f to the
 * horizontal anchors b and d of the receiver's own field c, also with zero margin. Last, it passes
 * a new G1.w_2 built from G1.u_2.u to the receiver's b method.
 */
package app.cards.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnchorEndConstraints implements Function1 {
    /**
     * Supplies field c as the anchor for the receiver's field e. CardScreen builds a new instance
     * only when this reference changes.
     */
    public final G1.h anchor;

    public AnchorEndConstraints(G1.h constrainedLayoutReference) {
        this.anchor = constrainedLayoutReference;
    }

    @Override
    public final Object invoke(Object obj) {
        G1.g_2 constrainAs = (G1.g_2) obj;
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        G1.h constrainedLayoutReference = this.anchor;
        G1.j_2.a_2 verticalAnchor = constrainedLayoutReference.c;
        G1.x_2.a_2.a(constrainAs.e, verticalAnchor, 0.0f, 6);
        G1.h constrainedLayoutReference2 = constrainAs.c;
        G1.j_2.b_2 horizontalAnchor = constrainedLayoutReference2.b;
        G1.C_2.a_2.a(constrainAs.d, horizontalAnchor, 0.0f, 6);
        G1.j_2.b_2 horizontalAnchor2 = constrainedLayoutReference2.d;
        G1.C_2.a_2.a(constrainAs.f, horizontalAnchor2, 0.0f, 6);
        constrainAs.b(new G1.w_2(G1.u_2.u));
        return Unit.INSTANCE;
    }
}
