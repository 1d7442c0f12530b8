/*
 * No-argument supplier whose result depends on kind. Kind 0 returns Unit, and kind 1 returns
 * H4.c_2.c applied to a qualified name string and all EnqueueStatus values. Every other kind,
 * negatives included, returns l1_2.g(CarouselType.REWARDS).
 */
package app.reward.search;

import androidx.compose.runtime.l1_2;

import app.carousel.CarouselType;

import cf.Unit;

import queue.state.EnqueueStatus;

import rf.Function0;

public final class ResultSupplier implements Function0<Object> {
    public final int kind;

    public ResultSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return H4.c_2.c("com.example.app.model.reward.EnqueueStatus", EnqueueStatus.values());
            default:
                return l1_2.g(CarouselType.REWARDS);
        }
    }
}
