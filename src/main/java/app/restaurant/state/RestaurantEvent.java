/*
 * Event hierarchy with a Queuing group and an Ordering group, plus two stateless markers for error
 * and suspension. Each group has one variant keyed by an int shop id and one carrying a shop
 * detail string and a ticket URL. Callers can branch first on the group with instanceof and then
 * on the variant. Every variant defines value equality, so events with the same payload compare
 * equal.
 */
package app.restaurant.state;

import kotlin.jvm.internal.Intrinsics;

/**
 * 店舗に関するイベント。
 */
public abstract class RestaurantEvent {

    /**
     * Has no members of its own; it groups the two queuing variants so one instanceof test covers
     * both.
     */
    public static abstract class Queuing extends RestaurantEvent {

        public static final class GuluQueueing extends Queuing {
            public final String shopDetail;
            public final String ticketUrl;

            /**
             * Only the ticket URL is null-checked. The parameter name getTicketUrl is kept as the
             * label in toString.
             */
            public GuluQueueing(String shopDetail, String getTicketUrl) {
                Intrinsics.checkNotNullParameter(getTicketUrl, "getTicketUrl");
                this.shopDetail = shopDetail;
                this.ticketUrl = getTicketUrl;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof GuluQueueing)) {
                    return false;
                }
                GuluQueueing guluQueueing = (GuluQueueing) other;
                if (!Intrinsics.areEqual(this.shopDetail, guluQueueing.shopDetail)) {
                    return false;
                }
                return Intrinsics.areEqual(this.ticketUrl, guluQueueing.ticketUrl);
            }

            /**
             * Combines the two string hashes with factor 31; for example, hashes 1 and 2 give 33.
             */
            public int hashCode() {
                return (this.shopDetail.hashCode() * 31) + this.ticketUrl.hashCode();
            }

            public String toString() {
                return "GULUQueueing(shopDetail=" + this.shopDetail + ", getTicketUrl=" + this.ticketUrl + ")";
            }
        }

        public static final class ShopQueueing extends Queuing {
            public final int shopId;

            public ShopQueueing(int shopId) {
                this.shopId = shopId;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof ShopQueueing) && this.shopId == ((ShopQueueing) other).shopId;
            }

            public int hashCode() {
                // The hash is the shop id itself, so ShopQueueing(42) and EatEasyOrdering(42) hash
                // alike. They still compare unequal, because equals tests the exact class.
                return this.shopId;
            }

            public String toString() {
                return "Queueing(shopId=" + this.shopId + ")";
            }
        }
    }

    /**
     * Groups the two ordering variants, mirroring Queuing. The string-carrying variants of the two
     * groups have the same shape but never compare equal to each other.
     */
    public static abstract class Ordering extends RestaurantEvent {

        public static final class EatEasyOrdering extends Ordering {
            public final int shopId;

            public EatEasyOrdering(int shopId) {
                this.shopId = shopId;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof EatEasyOrdering) && this.shopId == ((EatEasyOrdering) other).shopId;
            }

            public int hashCode() {
                return this.shopId;
            }

            public String toString() {
                return "EatEasy(shopId=" + this.shopId + ")";
            }
        }

        public static final class FoodGuluOrdering extends Ordering {
            public final String shopDetail;
            public final String ticketUrl;

            /**
             * As in the queuing variant, only the ticket URL is checked for null.
             */
            public FoodGuluOrdering(String shopDetail, String getTicketUrl) {
                Intrinsics.checkNotNullParameter(getTicketUrl, "getTicketUrl");
                this.shopDetail = shopDetail;
                this.ticketUrl = getTicketUrl;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FoodGuluOrdering)) {
                    return false;
                }
                FoodGuluOrdering foodGuluOrdering = (FoodGuluOrdering) other;
                if (!Intrinsics.areEqual(this.shopDetail, foodGuluOrdering.shopDetail)) {
                    return false;
                }
                return Intrinsics.areEqual(this.ticketUrl, foodGuluOrdering.ticketUrl);
            }

            public int hashCode() {
                return (this.shopDetail.hashCode() * 31) + this.ticketUrl.hashCode();
            }

            public String toString() {
                return "FoodGulu(shopDetail=" + this.shopDetail + ", getTicketUrl=" + this.ticketUrl + ")";
            }
        }
    }

    public static final class ErrorState extends RestaurantEvent {
        /**
         * Shared instance. Because equals accepts any ErrorState, a separately constructed one
         * still compares equal and hashes to the same constant.
         */
        public static final ErrorState instance = new ErrorState();

        public boolean equals(Object other) {
            return this == other || (other instanceof ErrorState);
        }

        public int hashCode() {
            return -2094765376;
        }

        public String toString() {
            // Prints OnError rather than the class name.
            return "OnError";
        }
    }

    public static final class SuspendedState extends RestaurantEvent {
        /**
         * Same pattern as ErrorState: instanceof equality and a fixed hash.
         */
        public static final SuspendedState instance = new SuspendedState();

        public boolean equals(Object other) {
            return this == other || (other instanceof SuspendedState);
        }

        public int hashCode() {
            return -1159066989;
        }

        public String toString() {
            return "OnSuspended";
        }
    }
}
