/*
 * Draws a Lottie animation from the composition held in a LottieState, driven by a progress
 * provider built around a LottieSpec. The provider object is stored through the composer and
 * replaced only when the spec is reported as changed.
 */
package app.affluent.badge;

import G9.SecondaryServiceProvider;
import U3.LottieSpec;
import U3.LottieState;
import C1.LottieAnimationKt;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.j_2;
import cf.Unit;
import rf.Function2;
import rf.Function0;

public final class LottieAnimationBlock implements Function2 {
    public final LottieSpec $progressState;
    public final LottieState $lottieComposition;

    public LottieAnimationBlock(LottieSpec progressState, LottieState lottieComposition) {
        this.$progressState = progressState;
        this.$lottieComposition = lottieComposition;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        j_2 composer = (j_2) composerObject;
        // Drawing is bypassed only when the low two bits of the flags equal 2 and composer.C()
        // returns true. For example, flags 6 give 6 & 3 = 2 and may skip, while flags 3 always
        // draw.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2 modifier = i_2.o(androidx.compose.ui.e_2.a_2.g, null, 3);
            com.airbnb.lottie.h composition = (com.airbnb.lottie.h) this.$lottieComposition.getValue();
            b1.h.a_2.a contentScale = b1.h.a_2.a;
            composer.L(5004770);
            LottieSpec source = this.$progressState;
            boolean sourceChanged = composer.K(source);
            Object progressProvider = composer.i();
            // A new SecondaryServiceProvider wrapping the spec is built when composer.K reports
            // the spec changed or the value read back equals j_2.a_2.a. That new provider is then
            // handed to composer.A.
            if (sourceChanged || progressProvider == j_2.a_2.a) {
                progressProvider = new SecondaryServiceProvider(1, source);
                composer.A(progressProvider);
            }
            Function0 progress = (Function0) progressProvider;
            composer.z();
            LottieAnimationKt.LottieAnimation(composition, progress, modifier, false, false, false, null, false, null, null, contentScale, false, null, composer, 384);
        }
        return Unit.INSTANCE;
    }
}
