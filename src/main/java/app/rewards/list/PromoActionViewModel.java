/*
 * Abstract view-model base parameterized by its input type E and by PromoAction, passed on to
 * BaseKMMBridgeViewModel. PromoAction groups five field-less singleton requests plus
 * PromoCodeAction, which carries a PromoCodeEntity and compares by it. PromoCollectionState is a
 * BlockLoadState family, and its one member here, PromoCollectionFailed, holds no data.
 */
package app.rewards.list;

import u8.BlockLoadState;
import u8.BridgeInput;
import u8.BridgeRequest;

import app.rewards.PromoCodeEntity;

import app.viewmodel3.BaseKMMBridgeViewModel;

import sf.Intrinsics;

public abstract class PromoActionViewModel<E extends BridgeInput> extends BaseKMMBridgeViewModel<E, PromoActionViewModel.PromoAction> {

    public interface PromoAction extends BridgeRequest {

        /**
         * None of the five singleton requests has fields or an equals override. Each one's
         * INSTANCE is the value to compare against by identity.
         */
        public static final class PromoActionFive implements PromoAction {
            public static final PromoActionFive INSTANCE = new PromoActionFive();
        }

        public static final class PromoActionFour implements PromoAction {
            public static final PromoActionFour INSTANCE = new PromoActionFour();
        }

        public static final class PromoActionOne implements PromoAction {
            public static final PromoActionOne INSTANCE = new PromoActionOne();
        }

        public static final class PromoActionThree implements PromoAction {
            public static final PromoActionThree INSTANCE = new PromoActionThree();
        }

        public static final class PromoActionTwo implements PromoAction {
            public static final PromoActionTwo INSTANCE = new PromoActionTwo();
        }

        /**
         * The only request carrying data. Equality and hash come from the wrapped PromoCodeEntity,
         * and toString prints the label PromoCode.
         */
        public static final class PromoCodeAction implements PromoAction {
            public final PromoCodeEntity item;

            public PromoCodeAction(PromoCodeEntity promoCodeDetail) {
                Intrinsics.checkNotNullParameter(promoCodeDetail, "promoCodeDetail");
                this.item = promoCodeDetail;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PromoCodeAction)) {
                    return false;
                }
                PromoCodeAction promoCodeAction = (PromoCodeAction) other;
                return Intrinsics.areEqual(this.item, promoCodeAction.item);
            }

            @Override
            public int hashCode() {
                return this.item.hashCode();
            }

            @Override
            public String toString() {
                return "PromoCode(promoCodeDetail=" + this.item + ")";
            }
        }
    }

    public static abstract class PromoCollectionState implements BlockLoadState {

        public static final class PromoCollectionFailed extends PromoCollectionState {

            public PromoCollectionFailed() {
            }

            /**
             * The int argument is ignored, so both constructors yield identical objects.
             */
            public PromoCollectionFailed(int i) {
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof PromoCollectionFailed;
            }

            @Override
            public int hashCode() {
                // The hash is a fixed value, matching equals, under which every
                // PromoCollectionFailed is equal to every other.
                return 121636174;
            }

            @Override
            public String toString() {
                return "PromoCollectionFailed(message=reward collection failed)";
            }
        }
    }
}
