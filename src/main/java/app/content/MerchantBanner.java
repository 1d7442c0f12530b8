/*
 * Draws the image of a queueing event. k passes queueing.imageUrl to ImageSupport.CloudinaryImage
 * with ComponentKind.MERCHANT, unless the low two bits of the flag word are 2 and composer.C() is
 * true, in which case it calls composer.f() and draws nothing.
 */
package app.content;

import b1.h$a_2$a;

import app.imaging.ImageSupport;
import app.navigation.ComponentKind;
import realtimeevent.RealTimeEvent;

public final class MerchantBanner implements rf.p_2 {
    public final RealTimeEvent.Queueing queueing;

    public MerchantBanner(RealTimeEvent.Queueing queueing) {
        this.queueing = queueing;
    }

    @Override
    public final Object k(Object o, Object o1) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) o;
        if ((((Number) o1).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            RealTimeEvent.Queueing queueing = this.queueing;
            // c_2.a is applied to the plain modifier with 1.0F, against 1.504386F and 1.5219299F
            // for the banner images.
            androidx.compose.ui.e_2 imageModifier = androidx.compose.foundation.layout.c_2.a(
                    androidx.compose.ui.e_2.a_2.g, 1.0F);
            h$a_2$a scale = b1.h.a_2.a;
            ComponentKind kind = ComponentKind.MERCHANT;
            ImageSupport.CloudinaryImage(imageModifier, queueing.imageUrl, scale, kind, composer, 3462);
        }
        return cf.E_2.a;
    }
}
