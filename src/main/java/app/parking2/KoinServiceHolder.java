/*
 * Holds lazily built service handles for parking code, each made by a lambda that passes a class
 * reference to getKoin().c. Going by the code, the field parkingService is built for UserLogic,
 * userService for MemberDataLogic and settingsService for GaPaymentDataStore. Each handle is
 * created with the SYNCHRONIZED lazy mode.
 */
package app.parking2;

import app.logic.MemberDataLogic;
import app.logic.UserLogic;
import app.support.LazyFactory;
import ixberix.GaPaymentDataStore;

public final class KoinServiceHolder extends ParkingDependencies {
    public Object cache;
    /**
     * As a field initializer this runs after the superclass constructor but before the constructor
     * body builds the other handles.
     */
    public final Object parkingService = LazyFactory.lazy(cf.LazyThreadSafetyMode.SYNCHRONIZED, new rf.Function0() {
        @Override // rf.Function0
        public final Object invoke() {
            return KoinServiceHolder.this.getKoin().c(null, null, sf.Reflection.getOrCreateKotlinClass(UserLogic.class));
        }
    });
    public final Object settingsService;
    public final Object userService;

    public KoinServiceHolder() {
        cf.LazyThreadSafetyMode lazyMode = cf.LazyThreadSafetyMode.SYNCHRONIZED;
        this.userService = LazyFactory.lazy(lazyMode, new rf.Function0() {
            @Override // rf.Function0
            public final Object invoke() {
                return KoinServiceHolder.this.getKoin().c(null, null, sf.Reflection.getOrCreateKotlinClass(MemberDataLogic.class));
            }
        });
        final Og.StringQualifier qualifierName = new Og.StringQualifier("normal");
        LazyFactory.lazy(lazyMode, new rf.Function0() {
            @Override // rf.Function0
            public final Object invoke() {
                return KoinServiceHolder.this.getKoin().c(null, qualifierName, sf.Reflection.getOrCreateKotlinClass(T7.KeyValueStorage.class));
            }
        });
        // The lambdas capture KoinServiceHolder.this, so getKoin() is reached through this
        // instance.
        this.settingsService = LazyFactory.lazy(lazyMode, new rf.Function0() {
            @Override // rf.Function0
            public final Object invoke() {
                return KoinServiceHolder.this.getKoin().c(null, null, sf.Reflection.getOrCreateKotlinClass(GaPaymentDataStore.class));
            }
        });
    }
}
