/*
 * A no-argument callback that returns Unit. Its only possible side effect is touching one of two
 * composable singleton lambdas, chosen by the variant.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet;

import app.function.NoArgAction;

import kotlin.Unit;

public final class SingletonLambdaAction implements NoArgAction {
    public final int variant;

    public SingletonLambdaAction(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0: {
                // Only reads the singleton, which loads its class; the lambda itself is not run.
                ComposableSingletons$AutoPayFailBottomSheetKt$lambda$396297043$1 lambda = ComposableSingletons$AutoPayFailBottomSheetKt$lambda$396297043$1.INSTANCE;
                return Unit.INSTANCE;
            }
            case 1: {
                // Variant 1 touches the success sheet's singleton rather than the fail sheet's.
                ComposableSingletons$AutoPaySuccessBottomSheetKt$lambda$516580935$1 lambda = ComposableSingletons$AutoPaySuccessBottomSheetKt$lambda$516580935$1.INSTANCE;
                return Unit.INSTANCE;
            }
            // Variants 2, 3, 4 and any other value do nothing except return Unit.
            case 2:
            case 3:
            case 4:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
