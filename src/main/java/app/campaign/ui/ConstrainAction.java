/*
 * Constraint block that ties an element to two image references, with one margin that depends on
 * two Boolean states.
 */
package app.campaign.ui;

import cf.Unit;

import sf.Intrinsics;

import rf.Function1;

public final class ConstrainAction implements Function1 {
    public final G1.h rightImage;
    public final G1.h leftImage;
    public final androidx.compose.runtime.p0_2<Boolean> isExpanded;
    public final androidx.compose.runtime.p0_2<Boolean> animatedHeight;

    public ConstrainAction(G1.h rightImage, G1.h leftImage, androidx.compose.runtime.p0_2<Boolean> isExpanded, androidx.compose.runtime.p0_2<Boolean> animatedHeight) {
        this.rightImage = rightImage;
        this.leftImage = leftImage;
        this.isExpanded = isExpanded;
        this.animatedHeight = animatedHeight;
    }

    @Override // rf.Function1
    public final Object invoke(Object obj) {
        G1.g_2 constrainAs = (G1.g_2) obj;
        Intrinsics.f(constrainAs, "$this$constrainAs");
        // Ties the element's d and f anchors to the right image's b and d anchors with a margin of
        // 0.
        G1.C_2.a_2.a(constrainAs.d, this.rightImage.b, 0.0f, 6);
        G1.j_2.b_2 top = this.rightImage.d;
        G1.C_2.a_2.a(constrainAs.f, top, 0.0f, 6);
        G1.h leftRef = this.leftImage;
        // The margin is 8 only when both states hold true, and 0 otherwise. For example,
        // isExpanded true with animatedHeight false gives 0. isExpanded(animatedHeight) just reads
        // that state's Boolean.
        float f = this.isExpanded.getValue().booleanValue() && ExpandableWebView.isExpanded(this.animatedHeight) ? 8 : 0;

        G1.x_2.a_2.a(constrainAs.g, leftRef.c, f, 4);
        return Unit.a;
    }
}
