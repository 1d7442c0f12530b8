/*
 * Records a recently queued shop in two places. One is a JSON list of shop ids kept in preferences
 * under the RecentShops key; the other is the recentShops holder of RestaurantDataStore.
 * addRecentItem reads and decodes the saved list, puts the id first, encodes and saves the list,
 * then passes a RecentlyQueueingShop to recentShops. The Koin scope and both dependencies are lazy
 * and resolved on first use. getKoin makes the same call that ScopeBase uses.
 */
package app.scope;

import app.compose.VehicleActions;

import app.errors.FrontEndException;

import app.errors.GeneralStatus;

import app.exceptions.ExceptionMessages;

import app.links.JsonHelper;

import app.lists.ListFactory;

import app.logtext.LogText;

import app.pribeza.QueueRepository;

import app.preferences.PreferenceManager;

import app.restaurant.state.RecentlyQueueingShop;

import app.restaurant.state.RestaurantDataStore;

import app.support.LazyFactory;

import cf.s_2;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.DeserializationStrategy;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.internal.IntSerializer;

import kotlinx.serialization.json.Json;

import org.koin.core.Koin;

import org.koin.core.component.KoinScopeComponent;

import org.koin.core.scope.Scope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RecentListStore implements KoinScopeComponent {
    public final s_2 scope = LazyFactory.createSynchronized(new VehicleActions(7, RecentListStore.this));
    public final Object storage = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
        @Override
        public final Object invoke() {
            return RecentListStore.this.getScope().c(null, null, Reflection.a(QueueRepository.class));
        }
    });
    public final Object repository = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
        @Override
        public final Object invoke() {
            return RecentListStore.this.getScope().c(null, null, Reflection.a(RestaurantDataStore.class));
        }
    });

    @Override
    public final Scope getScope() {
        return (Scope) this.scope.getValue();
    }

    /**
     * Written in continuation-passing form. The last argument goes on to recentShops, and the
     * result is either COROUTINE_SUSPENDED or Unit once the shop is stored.
     */
    public final Object addRecentItem(int shopId, String title, String subtitle, int category, String note, if_.c_2 $completion) {
        // resolves the queue repository
        getStorage();
        JsonHelper jsonHelper = JsonHelper.INSTANCE;
        PreferenceManager preferences = PreferenceManager.INSTANCE;
        String key = PreferenceManager.Key.RecentShops.key;
        Object decoded = null;
        String stored;
        try {
            sf.e_2 valueType = Reflection.a(String.class);
            if (valueType.equals(Reflection.a(String.class))) {
                // A missing entry or a value that is not a String leaves stored as null, and that
                // skips decoding.
                stored = preferences.getSettings().i(key);
                if (!(stored instanceof String)) {
                    stored = null;
                }
            } else {
                if (valueType.equals(Reflection.a(int.class))) {
                    preferences.getSettings().d(key);
                } else if (valueType.equals(Reflection.a(long.class))) {
                    preferences.getSettings().j(key);
                } else if (valueType.equals(Reflection.a(float.class))) {
                    preferences.getSettings().f(key);
                } else if (valueType.equals(Reflection.a(double.class))) {
                    preferences.getSettings().c(key);
                } else if (valueType.equals(Reflection.a(boolean.class))) {
                    preferences.getSettings().a(key);
                } else {
                    String message = "Unsupported type: " + Reflection.a(String.class).b();
                    System.out.println((Object) message);
                }
                stored = null;
            }
        } catch (Exception e) {
            String message = LogText.concat("Error get value<", key, ">:  ", e);
            System.out.println((Object) message);
            stored = null;
        }
        if (stored != null && !Af.u_2.M(stored)) {
            try {
                Json json = jsonHelper.getJson();
                decoded = json.decodeFromString((DeserializationStrategy) Wf.a_2.a(new ArrayListSerializer<>(IntSerializer.INSTANCE)), stored);
            } catch (Exception e) {
                String message = ExceptionMessages.withPrefix(e, "[KMM] decode exception: ");
                System.out.println((Object) message);
            }
        }
        List savedIds = (List) decoded;
        List recentIds;
        // For example, a saved [3, 7, 5] with shopId 5 becomes [5, 3, 7]. Adding a new id to a
        // full ten-item list first makes eleven.
        if (savedIds != null) {
            ArrayList updatedIds = df.u_2.Y((Collection) savedIds);
            recentIds = updatedIds;
            // move the id to the front and keep at most ten entries
            updatedIds.remove(Integer.valueOf(shopId));
            updatedIds.add(0, Integer.valueOf(shopId));
            if (updatedIds.size() > 10) {
                df.r_2.v(updatedIds);
            }
        } else {
            // With no saved list, the new list holds only this id.
            recentIds = ListFactory.of(shopId);
        }
        PreferenceManager.Key.RecentShops recentShopsKey = PreferenceManager.Key.RecentShops.INSTANCE;
        JsonHelper encoder = JsonHelper.INSTANCE;
        String encoded;
        try {
            Json json = encoder.getJson();
            encoded = json.encodeToString(new ArrayListSerializer<>(IntSerializer.INSTANCE), recentIds);
        } catch (Exception e) {
            // An encoding failure ends the method before anything is saved. It surfaces as an
            // undeclared FrontEndException carrying JsonFailure.
            throw RecentListStore.<RuntimeException>sneakyThrow(new FrontEndException("Json encode error", GeneralStatus.JsonFailure.INSTANCE));
        }
        // Preferences are written before the data store call, so the id list is already updated
        // even if that call does not complete.
        PreferenceManager.Key.Writer.save(recentShopsKey, encoded);
        Gf.d0_2 recentShops = ((RestaurantDataStore) ((Lazy) this.repository).getValue()).recentShops;
        // A null note is stored as an empty string, and the first constructor argument is always
        // null here.
        String noteText = note == null ? "" : note;
        Object result = recentShops.a(new RecentlyQueueingShop(null, title, subtitle, noteText, shopId, category), $completion);
        // When the store call suspends, the marker is passed up so the caller resumes later.
        // Otherwise Unit signals completion.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final QueueRepository getStorage() {
        return (QueueRepository) ((Lazy) this.storage).getValue();
    }

    @Override
    public final Koin getKoin() {
        return Fg.a_2.a_3.a();
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
