/*
 * Sets up fields that each hold what C3.g_2.k returns for one shared mode and a callback. Each
 * callback resolves a single class through the same lookup: it uses this object's a() when the
 * object implements Fg.b_2, and otherwise the object from Fg.a_2.a_3.a(). Field names and
 * requested classes do not always match, so read the class passed to sf.A_2.a. It also defines the
 * PribeZaResult outcome types and answers isEnabled through RewardStatusHelper.
 */
package app.pribeza;

import app.logic.UserLogic;
import app.parking2.ParkingLotLogic;
import app.parking2.ParkingStatusLogic;
import realtimeevent2.RealTimeEventDataStore;
import app.reward3.RewardStatusProvider;
import app.shop.ShopService;

import java.util.ArrayList;

public final class PribeZaServiceLocator implements Fg.a_2, RewardStatusProvider {
    public Object lastResult;
    public final Object queueingLogic;
    /**
     * Set only in the constructor, to 60000 ms, which is 60 seconds.
     */
    public final long timeoutMillis;
    public final Object realTimeEventRepository;
    public final Object mallService;
    public final Object shopService;
    public final Object promoRepository;

    /**
     * Two outcomes are defined here: ErrorResult wraps an exception, and
     * RealTimeEventDisplayModelList wraps a data list.
     */
    public interface PribeZaResult {
        final class ErrorResult implements PribeZaResult {

            public final Exception cause;

            public ErrorResult(Exception exception) {
                this.cause = exception;
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ErrorResult)) {
                    return false;
                }
                // Exception keeps Object's identity equality, so two ErrorResults are equal only
                // when they wrap the very same exception object; a null cause makes equals and
                // hashCode throw NullPointerException.
                return cause.equals(((ErrorResult) object).cause);
            }

            @Override
            public final int hashCode() {
                return cause.hashCode();
            }

            @Override
            public final String toString() {
                return "Error(t=" + this.cause + ")";
            }
        }

        final class RealTimeEventDisplayModelList implements PribeZaResult {

            public final ArrayList data;

            public RealTimeEventDisplayModelList(ArrayList arrayList) {
                this.data = arrayList;
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof RealTimeEventDisplayModelList)) {
                    return false;
                }
                // ArrayList.equals requires the same size and equal elements in the same order.
                return this.data.equals(((RealTimeEventDisplayModelList) object).data);
            }

            @Override
            public final int hashCode() {
                return this.data.hashCode();
            }

            @Override
            public final String toString() {
                return G.c_2.b(")", new StringBuilder("RealTimeEventDisplayModelList(data="), this.data);
            }
        }
    }

    public PribeZaServiceLocator() {
        // All six C3.g_2.k calls below receive this same mode value.
        cf.k_2 mode = cf.k_2.SYNCHRONIZED;
        this.queueingLogic = C3.g_2.k(mode, new rf.a_2() {
            @Override
            public final Object b() {
                PribeZaServiceLocator self = PribeZaServiceLocator.this;
                // Picks this object's own a() when it implements Fg.b_2, else the c.d of the
                // object from Fg.a_2.a_3.a(), then calls c(null, null, ...) on it for
                // QueueRepository; each callback below repeats this pattern for a different class.
                return ((Object) self instanceof Fg.b_2
                    ? ((Fg.b_2) (Object) self).a()
                    : Fg.a_2.a_3.a().c.d).c(null, null, sf.A_2.a(QueueRepository.class));
            }
        });

        this.timeoutMillis = 60000L;
        // Its callback requests UserLogic.
        this.realTimeEventRepository = C3.g_2.k(mode, new rf.a_2() {
            @Override
            public final Object b() {
                PribeZaServiceLocator self = PribeZaServiceLocator.this;
                return ((Object) self instanceof Fg.b_2
                    ? ((Fg.b_2) (Object) self).a()
                    : Fg.a_2.a_3.a().c.d).c(null, null, sf.A_2.a(UserLogic.class));
            }
        });

        // Its callback requests ParkingStatusLogic.
        this.mallService = C3.g_2.k(mode, new rf.a_2() {
            @Override
            public final Object b() {
                PribeZaServiceLocator self = PribeZaServiceLocator.this;
                return ((Object) self instanceof Fg.b_2
                    ? ((Fg.b_2) (Object) self).a()
                    : Fg.a_2.a_3.a().c.d).c(null, null, sf.A_2.a(ParkingStatusLogic.class));
            }
        });

        C3.g_2.k(mode, new rf.a_2() {
            @Override
            public final Object b() {
                PribeZaServiceLocator self = PribeZaServiceLocator.this;
                return ((Object) self instanceof Fg.b_2
                    ? ((Fg.b_2) (Object) self).a()
                    : Fg.a_2.a_3.a().c.d).c(null, null, sf.A_2.a(ParkingLotLogic.class));
            }
        });

        // Its callback requests ShopService.
        this.shopService = C3.g_2.k(mode, new rf.a_2() {
            @Override
            public final Object b() {
                PribeZaServiceLocator self = PribeZaServiceLocator.this;
                return ((Object) self instanceof Fg.b_2
                    ? ((Fg.b_2) (Object) self).a()
                    : Fg.a_2.a_3.a().c.d).c(null, null, sf.A_2.a(ShopService.class));
            }
        });

        // Its callback requests RealTimeEventDataStore.
        this.promoRepository = C3.g_2.k(mode, new rf.a_2() {
            @Override
            public final Object b() {
                PribeZaServiceLocator self = PribeZaServiceLocator.this;
                return ((Object) self instanceof Fg.b_2
                    ? ((Fg.b_2) (Object) self).a()
                    : Fg.a_2.a_3.a().c.d).c(null, null, sf.A_2.a(RealTimeEventDataStore.class));
            }
        });
    }

    @Override
    public final boolean isEnabled() {
        // Returns exactly what RewardStatusHelper.isGuest() returns; no field of this instance is
        // involved.
        return RewardStatusProvider.RewardStatusHelper.isGuest();
    }

    @Override
    public final Eg.a_2 h() {
        // Calls the same Fg.a_2.a_3.a() that the callbacks fall back to when this instance does
        // not implement Fg.b_2.
        return Fg.a_2.a_3.a();
    }
}
