/*
 * Extends BasePaymentLogic and keeps two scope lookups that are resolved lazily. A
 * PaymentDataStore is exposed through getRewardService. A BasePaymentLogic instance is read
 * directly by UpdatePaymentMethodFlowContinuation through lazyCardService. Each lookup runs once,
 * in SYNCHRONIZED mode, through getScope.
 */
package app.payment;

import app.payment.model.PaymentDataStore;
import app.support.LazyFactory;

import base.Lazy;
import base.LazyThreadSafetyMode;

import functions.Function0;

import checks.Reflection;

public final class RewardPaymentServices extends BasePaymentLogic {
    /**
     * Holds a Lazy typed as Object, which getRewardService casts before reading.
     */
    public final Object lazyRewardService;
    /**
     * Public because UpdatePaymentMethodFlowContinuation casts it to Lazy and reads the
     * BasePaymentLogic from it.
     */
    public final Object lazyCardService;

    public RewardPaymentServices() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        lazyRewardService = LazyFactory.lazyWithMode(mode, new Function0() {
            @Override
            public final Object invoke() {
                return RewardPaymentServices.this.getScope().get(null, null,
                        Reflection.getOrCreateKotlinClass(PaymentDataStore.class));
            }
        });
        lazyCardService = LazyFactory.lazyWithMode(mode, new Function0() {
            @Override
            public final Object invoke() {
                return RewardPaymentServices.this.getScope().get(null, null,
                        Reflection.getOrCreateKotlinClass(BasePaymentLogic.class));
            }
        });
    }

    public final PaymentDataStore getRewardService() {
        // The first call triggers the scope lookup, and later calls return the same store.
        return (PaymentDataStore) ((Lazy) lazyRewardService).getValue();
    }
}
