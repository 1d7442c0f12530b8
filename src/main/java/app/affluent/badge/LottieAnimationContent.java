/*
 * Draws a Lottie animation from the composition held in a LottieState, with a progress provider
 * that wraps a LottieSpec. The provider is kept through the composer between draws and rebuilt
 * only when the spec is reported as changed.
 */
package app.affluent.badge;

import G9.ParkingServiceProvider;
import U3.LottieSpec;
import U3.LottieState;
import C1.LottieAnimationKt;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.j_2;
import cf.Unit;
import rf.Function2;
import rf.Function0;

public final class LottieAnimationContent implements Function2 {
    public final LottieSpec $progressState;
    public final LottieState $lottieComposition;

    public LottieAnimationContent(LottieSpec progressState, LottieState lottieComposition) {
        this.$progressState = progressState;
        this.$lottieComposition = lottieComposition;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        j_2 composer = (j_2) composerObject;
        // Drawing is bypassed only when (flags & 3) == 2 and composer.C() is true. For example,
        // flags 2 or 6 may skip, while flags 1 or 3 always reach LottieAnimation.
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
            // A new ParkingServiceProvider(4, source) is built when composer.K reports the spec
            // changed or the stored value equals j_2.a_2.a. Only in that case is it passed to
            // composer.A; otherwise the earlier provider is reused as the progress lambda.
            if (sourceChanged || progressProvider == j_2.a_2.a) {
                progressProvider = new ParkingServiceProvider(4, source);
                composer.A(progressProvider);
            }
            Function0 progress = (Function0) progressProvider;
            composer.z();
            LottieAnimationKt.LottieAnimation(composition, progress, modifier, false, false, false, null, false, null, null, contentScale, false, null, composer, 384);
        }
        return Unit.INSTANCE;
    }
}
