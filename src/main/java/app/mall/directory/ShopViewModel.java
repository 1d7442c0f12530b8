/*
 * Declares the abstract contract for a view model built on BaseKMMBridgeViewModel whose request
 * type is the nested Action family. Subclasses supply the list of DirectoryTab values and three
 * s0_2 values carrying the mall phase list, the current phase id and the shop list. The class
 * itself fixes isEnabled to the reward provider's default guest check. Action has three request
 * kinds: a stateless Login singleton, a QueueResult wrapping a RestaurantEvent, and a ShopDetail
 * with an optional shop id.
 */
package app.mall.directory;

import Gf.s0_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.bridge.BridgeRequest;
import app.config3.Shop;
import app.mall2.DirectoryTab;
import app.mall2.MallPhaseData;
import app.restaurant.state.RestaurantEvent;
import app.reward3.RewardStatusProvider;
import app.viewmodel3.BaseKMMBridgeViewModel;

public abstract class ShopViewModel extends BaseKMMBridgeViewModel<Object, ShopViewModel.Action> implements RewardStatusProvider {

    public interface Action extends BridgeRequest {

        /**
         * Login has no state, so every instance equals every other; INSTANCE is the shared value,
         * and hashCode returns a fixed constant to stay consistent with that equality.
         */
        public static final class Login implements Action {
            public static final Login INSTANCE = new Login();

            @Override
            public final boolean equals(Object obj) {
                return obj instanceof Login;
            }

            @Override
            public final int hashCode() {
                return -868429239;
            }

            @Override
            public final String toString() {
                return "Login";
            }
        }

        public static final class QueueResult implements Action {
            public final RestaurantEvent result;

            public QueueResult(RestaurantEvent restaurantEvent) {
                // A null result throws here, so hashCode can call result.hashCode() without a null
                // check.
                Intrinsics.checkNotNullParameter(restaurantEvent, "result");
                this.result = restaurantEvent;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof QueueResult)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) this.result, (Object) ((QueueResult) obj).result)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.result.hashCode();
            }

            @Override
            public final String toString() {
                return "QueueResult(result=" + this.result + ")";
            }
        }

        public static final class ShopDetail implements Action {
            /**
             * May be null, and both equals and hashCode handle that case: two null ids are equal
             * and hash to 0.
             */
            public final Integer shopId;

            public ShopDetail(Integer num) {
                this.shopId = num;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ShopDetail)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) this.shopId, (Object) ((ShopDetail) obj).shopId)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                Integer num = this.shopId;
                if (num == null) {
                    return 0;
                }
                return num.hashCode();
            }

            @Override
            public final String toString() {
                return "ShopDetail(shopId=" + this.shopId + ")";
            }
        }
    }

    public abstract List<DirectoryTab> getTabs();

    public abstract s0_2<List<MallPhaseData>> observeMalls();

    public abstract s0_2<Integer> observePhaseId();

    public abstract s0_2<List<Shop>> observeShops();

    @Override
    public final boolean isEnabled() {
        return RewardStatusProvider.DefaultImpls.isGuest();
    }
}
