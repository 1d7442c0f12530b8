/*
 * Constraint block that pins every side to the receiver's own field c. Fields e and g go to its
 * anchors c and e, and fields d and f to its horizontal anchors b and d, each with zero margin. It
 * holds no state, so one shared INSTANCE serves every composition; CardScreen applies it to the
 * "bg" image.
 */
package app.cards.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ParentConstraints implements Function1 {
    public static final ParentConstraints INSTANCE = new ParentConstraints();

    @Override
    public final Object invoke(Object obj) {
        G1.g_2 constrainAs = (G1.g_2) obj;
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        G1.h constrainedLayoutReference = constrainAs.c;
        G1.j_2.a_2 verticalAnchor = constrainedLayoutReference.c;
        G1.x_2.a_2.a(constrainAs.e, verticalAnchor, 0.0f, 6);
        G1.j_2.b_2 horizontalAnchor = constrainedLayoutReference.b;
        G1.C_2.a_2.a(constrainAs.d, horizontalAnchor, 0.0f, 6);
        G1.j_2.b_2 horizontalAnchor2 = constrainedLayoutReference.d;
        G1.C_2.a_2.a(constrainAs.f, horizontalAnchor2, 0.0f, 6);
        G1.j_2.a_2 verticalAnchor2 = constrainedLayoutReference.e;
        G1.x_2.a_2.a(constrainAs.g, verticalAnchor2, 0.0f, 6);
        return Unit.INSTANCE;
    }
}
