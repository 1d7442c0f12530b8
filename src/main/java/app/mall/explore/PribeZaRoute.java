/*
 * Abstract view model contract that exposes loading state, default and back navigation, a stream
 * of PribeZaEvent and a source of PribeZaAction, and defines those action and event types. PribeZa
 * actions carry a mallId, and the events carry no data.
 */
package app.mall.explore;

import Gf.g0_2;
import Gf.j0_2;
import Gf.s0_2;

import app.viewmodel3.BaseKmmViewModel;

import bridge.BridgeRequest;

import s.c_2;

public abstract class PribeZaRoute extends BaseKmmViewModel {
    public abstract j0_2 getLoadingState();

    public abstract g0_2 getDefaultNavigation();

    public abstract s0_2<PribeZaEvent> getEvents();

    public abstract g0_2 getBackNavigation();

    public abstract Gf.d_2<PribeZaAction> getActions();

    public interface PribeZaAction extends BridgeRequest {

        /**
         * Equality rests only on mallId, and hashCode returns mallId itself, so two actions with
         * the same id compare and hash alike.
         */
        final class PribeZa implements PribeZaAction {
            public final int mallId;

            public PribeZa(int i) {
                this.mallId = i;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PribeZa)) {
                    return false;
                }
                return this.mallId == ((PribeZa) other).mallId;
            }

            public int hashCode() {
                return this.mallId;
            }

            public String toString() {
                return c_2.a(new StringBuilder("PribeZa(mallId="), this.mallId, ")");
            }
        }
    }

    public interface PribeZaEvent {

        /**
         * Events with no payload are singletons, so listeners can compare them by identity.
         */
        final class OpenMap implements PribeZaEvent {
            public static final OpenMap INSTANCE = new OpenMap();
        }

        final class OpenShop implements PribeZaEvent {
            public static final OpenShop INSTANCE = new OpenShop();
        }
    }
}
