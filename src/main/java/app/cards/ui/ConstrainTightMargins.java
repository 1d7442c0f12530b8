/*
 * Constraint block for the second text line. Fields d and f follow the horizontal anchors of the
 * receiver's field c with an equal margin of 16. Field e follows the stored reference's field e
 * with margin 14. It makes no call to b. CardScreen passes the box reference here, not the first
 * text's reference.
 */
package app.cards.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConstrainTightMargins implements Function1 {
    public final G1.h anchor;

    public ConstrainTightMargins(G1.h constrainedLayoutReference) {
        this.anchor = constrainedLayoutReference;
    }

    @Override
    public final Object invoke(Object obj) {
        G1.g_2 constrainAs = (G1.g_2) obj;
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        G1.h constrainedLayoutReference = constrainAs.c;
        G1.j_2.b_2 horizontalAnchor = constrainedLayoutReference.b;
        G1.C_2.a_2.a(constrainAs.d, horizontalAnchor, 16, 4);
        G1.j_2.b_2 horizontalAnchor2 = constrainedLayoutReference.d;
        G1.C_2.a_2.a(constrainAs.f, horizontalAnchor2, 16, 4);
        G1.h constrainedLayoutReference2 = this.anchor;
        G1.j_2.a_2 verticalAnchor = constrainedLayoutReference2.e;
        G1.x_2.a_2.a(constrainAs.e, verticalAnchor, 14, 4);
        return Unit.INSTANCE;
    }
}
