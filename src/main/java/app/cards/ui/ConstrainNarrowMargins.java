/*
 * Constraint block for the first text line. It links fields d and f to the horizontal anchors b
 * and d of the receiver's field c, each with margin 33. It links field g to field c of the stored
 * reference with zero margin. Unlike the wide and offset variants, it makes no call to b on the
 * receiver.
 */
package app.cards.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConstrainNarrowMargins implements Function1 {
    public final G1.h anchor;

    public ConstrainNarrowMargins(G1.h constrainedLayoutReference) {
        this.anchor = constrainedLayoutReference;
    }

    @Override
    public final Object invoke(Object obj) {
        G1.g_2 constrainAs = (G1.g_2) obj;
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        G1.h constrainedLayoutReference = constrainAs.c;
        G1.j_2.b_2 horizontalAnchor = constrainedLayoutReference.b;
        G1.C_2.a_2.a(constrainAs.d, horizontalAnchor, 33, 4);
        G1.j_2.b_2 horizontalAnchor2 = constrainedLayoutReference.d;
        G1.C_2.a_2.a(constrainAs.f, horizontalAnchor2, 33, 4);
        G1.h constrainedLayoutReference2 = this.anchor;
        G1.j_2.a_2 verticalAnchor = constrainedLayoutReference2.c;
        G1.x_2.a_2.a(constrainAs.g, verticalAnchor, 0.0f, 6);
        return Unit.INSTANCE;
    }
}
