/*
 * Runs a side effect only: for classId 0 or 1 it reads the SelectCardPaymentViewKt composable
 * holder's INSTANCE field, and it returns Unit for every classId.
 */
package com.dalnenia.shkmalls.ui.component.payment;

import app.function.NoArgAction;

import kotlin.Unit;

public final class SelectCardPaymentLambda implements NoArgAction {
    public final int classId;

    public SelectCardPaymentLambda(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
            case 1:
                // Touches the composable singleton holder so that it is initialised.
                ComposableSingletons$SelectCardPaymentViewKt$lambda$1000026373$1 composableSingletons$SelectCardPaymentViewKt$lambda$1000026373$1 = ComposableSingletons$SelectCardPaymentViewKt$lambda$1000026373$1.INSTANCE;
                return Unit.INSTANCE;
            // Any classId other than 0 and 1, including negatives, returns without reading the
            // holder.
            default:
                return Unit.INSTANCE;
        }
    }
}
