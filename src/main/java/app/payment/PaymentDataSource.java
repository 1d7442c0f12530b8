/*
 * Provides two stores from the dependency scope, a GaPaymentDataStore and a GaEntranceDataStore.
 * Each store is looked up lazily on first access, in SYNCHRONIZED mode, through ScopedComponent's
 * getScope. getConfigId reads the entrance field of the entrance store. toPaymentMap hands a
 * RewardRedeemType to the payment store's toRewardMap.
 */
package app.payment;

import app.result.RewardRedeemType;
import app.support.LazyFactory;

import base.Lazy;
import base.LazyThreadSafetyMode;

import functions.Function0;

import ixberix.GaEntranceDataStore;
import ixberix.GaPaymentDataStore;

import checks.Reflection;

import java.util.Map;

public final class PaymentDataSource extends ScopedComponent {
    /**
     * Declared as Object but holds a Lazy, which the getters cast before reading the value.
     */
    public final Object paymentService;
    public final Object configService;

    public PaymentDataSource() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        paymentService = LazyFactory.lazyWithMode(mode, new Function0() {
            @Override
            public final Object invoke() {
                // Looks the store up by class with a null qualifier and null parameters, and runs
                // at most once because the lazy is synchronized.
                return PaymentDataSource.this.getScope().get(null, null,
                        Reflection.getOrCreateKotlinClass(GaPaymentDataStore.class));
            }
        });
        configService = LazyFactory.lazyWithMode(mode, new Function0() {
            @Override
            public final Object invoke() {
                return PaymentDataSource.this.getScope().get(null, null,
                        Reflection.getOrCreateKotlinClass(GaEntranceDataStore.class));
            }
        });
    }

    public final String getConfigId() {
        // The first call triggers the GaEntranceDataStore lookup, and later calls reuse the same
        // instance.
        return ((GaEntranceDataStore) ((Lazy) configService).getValue()).entrance;
    }

    public final GaPaymentDataStore getPaymentService() {
        return (GaPaymentDataStore) ((Lazy) paymentService).getValue();
    }

    public final Map<String, Object> toPaymentMap(RewardRedeemType paymentParam) {
        // The map comes entirely from the payment store, which is resolved on first use.
        return getPaymentService().toRewardMap(paymentParam);
    }
}
