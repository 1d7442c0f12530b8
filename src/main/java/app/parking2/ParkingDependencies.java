/*
 * Holds the parking data stores for one scope. Each store sits behind a delegate field, and its
 * getter calls getValue and casts the result to the store type. statusModel comes from
 * ParkingServiceProvider kind 0 and pointModel from SecondaryServiceProvider kind 0. Each of those
 * reads getKoinScope and asks that scope for the store by class through a resolver declared below.
 * The providers only store this object in their constructors and call getKoinScope only inside b,
 * so fields declared before koinScope$delegate can still hand this object to them.
 */
package app.parking2;

import app.parking.contactless.ActionDispatcher;
import app.parking3.ConfirmRedeemParkingScopeDataStore;
import app.parking3.ParkingSoldaToStore;
import app.parking3.PrivoRoDataStore;
import app.parking3.PrivoRoScopeDataStore;
import app.scope.ScopeBase;
import app.shop.ticket.MallAuxEffectRunner;
import app.shop.ticket.MallEffectRunner;

public class ParkingDependencies extends ScopeBase {
    public final cf.s_2 pointModel$delegate = C3.g_2.l(new SecondaryServiceProvider(0, this));
    public final cf.s_2 koinScope$delegate = C3.g_2.l(new ActionDispatcher(1, this));
    public final cf.s_2 statusModel$delegate = C3.g_2.l(new ParkingServiceProvider(0, this));
    public final cf.s_2 spendingModel$delegate = C3.g_2.l(new MallAuxEffectRunner(2, this));
    public final cf.s_2 autoPayModel$delegate = C3.g_2.l(new MallEffectRunner(1, this));

    @Override
    public final Rg.a_2 getKoinScope() {
        return (Rg.a_2) this.koinScope$delegate.getValue();
    }

    public final ParkingSoldaToStore getStatusModel() {
        return (ParkingSoldaToStore) this.statusModel$delegate.getValue();
    }

    public final PrivoRoScopeDataStore getSpendingModel() {
        return (PrivoRoScopeDataStore) this.spendingModel$delegate.getValue();
    }

    public final PrivoRoDataStore getAutoPayModel() {
        return (PrivoRoDataStore) this.autoPayModel$delegate.getValue();
    }

    public final ConfirmRedeemParkingScopeDataStore getPointModel() {
        return (ConfirmRedeemParkingScopeDataStore) this.pointModel$delegate.getValue();
    }

    /**
     * Asks the scope for ParkingSoldaToStore by its class, passing null for the first two
     * arguments. ParkingServiceProvider kind 0 uses it for getStatusModel.
     */
    public static final class StatusModelResolver implements rf.a_2 {
        public final Rg.a_2 scope;

        public StatusModelResolver(Rg.a_2 scope) {
            this.scope = scope;
        }

        @Override
        public final Object b() {
            sf.e_2 kClass = sf.A_2.a(ParkingSoldaToStore.class);
            return this.scope.c(null, null, kClass);
        }
    }

    /**
     * Performs the same lookup as StatusModelResolver, keyed by PrivoRoScopeDataStore. Each call
     * to b asks the scope again and caches nothing.
     */
    public static final class SpendingModelResolver implements rf.a_2 {
        public final Rg.a_2 scope;

        public SpendingModelResolver(Rg.a_2 scope) {
            this.scope = scope;
        }

        @Override
        public final Object b() {
            sf.e_2 kClass = sf.A_2.a(PrivoRoScopeDataStore.class);
            return this.scope.c(null, null, kClass);
        }
    }

    /**
     * Same lookup pattern, keyed by PrivoRoDataStore, with null for the first two arguments.
     */
    public static final class AutoPayModelResolver implements rf.a_2 {
        public final Rg.a_2 scope;

        public AutoPayModelResolver(Rg.a_2 scope) {
            this.scope = scope;
        }

        @Override
        public final Object b() {
            sf.e_2 kClass = sf.A_2.a(PrivoRoDataStore.class);
            return this.scope.c(null, null, kClass);
        }
    }

    /**
     * Keyed by ConfirmRedeemParkingScopeDataStore. SecondaryServiceProvider kind 0 wraps it with
     * SYNCHRONIZED mode to back getPointModel.
     */
    public static final class PointModelResolver implements rf.a_2 {
        public final Rg.a_2 scope;

        public PointModelResolver(Rg.a_2 scope) {
            this.scope = scope;
        }

        @Override
        public final Object b() {
            sf.e_2 kClass = sf.A_2.a(ConfirmRedeemParkingScopeDataStore.class);
            return this.scope.c(null, null, kClass);
        }
    }
}
