/*
 * Declares an abstract view model for a rewards and bookmark screen. Subclasses supply the header
 * and content states, a navigation stream, a stream of RewardsDetail targets and a stream of
 * DialogEvent values. Inputs arrive as RewardsAction values, which are BridgeInput, and detail
 * targets are BridgeRequest values, so both families can cross the bridge layer. Each action and
 * detail that carries an id is an immutable value whose equals, hashCode and toString depend only
 * on that id. The DialogEvent, PlaceholderDetail, EmptyDetail and LoadState members are singletons
 * without equals overrides, so they compare by identity.
 */
package app.bookmark;

import app.viewmodel3.BaseKmmViewModel;

import Gf.d_2;
import Gf.g0_2;
import Gf.j0_2;
import Gf.s0_2;

import strings.StringUtils;

import eventnames.EventTypeNames;

import sf.Intrinsics;

import bridge.BridgeInput;
import bridge.BridgeRequest;

public abstract class RewardsViewModel extends BaseKmmViewModel {

    /**
     * Header state, content state and navigation events come back as raw types, so the element
     * type is fixed by each subclass rather than by this declaration.
     */
    public abstract g0_2 getHeaderState();
    public abstract g0_2 getContentState();
    public abstract j0_2 getNavigationEvents();

    /**
     * Detail targets and dialog visibility arrive on separate streams, so a subclass can emit a
     * target on one stream and its Shown or Dismissed state on the other.
     */
    public abstract d_2<RewardsDetail> getDetailEvents();
    public abstract s0_2<DialogEvent> getDetailStates();

    /**
     * Every user input the view model accepts. Each implementation overrides equals and hashCode
     * so that two actions with the same payload compare equal; for example, new
     * ClickShop(7).equals(new ClickShop(7)) is true.
     */
    public interface RewardsAction extends BridgeInput {

        /**
         * Requests a load for a LoadState. LoadState members are singletons without equals, so two
         * FetchTab values are equal only when they hold the very same instance.
         */
        final class FetchTab implements RewardsAction {
            /**
             * Unlike the string ids below, this field has no null check at construction, yet
             * hashCode dereferences it, so it must not be null when the action is hashed.
             */
            public final LoadState tab;
            public FetchTab(LoadState tab) {
                this.tab = tab;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof FetchTab)) return false;
                if (!Intrinsics.areEqual(this.tab, ((FetchTab) other).tab)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Uses the singleton's identity hash, which stays stable within one process but
                // not across runs.
                return this.tab.hashCode();
            }

            @Override
            public final String toString() {
                // Prints under the label Fetch rather than the class name, which matters when
                // matching log output.
                return "Fetch(tab=" + this.tab + ")";
            }
        }

        final class ClickReward implements RewardsAction {
            public final String rewardId;
            public ClickReward(String rewardId) {
                // Rejects a null id at construction, which lets hashCode use rewardId without a
                // further check.
                Intrinsics.checkNotNullParameter(rewardId, "rewardId");
                this.rewardId = rewardId;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof ClickReward)) return false;
                ClickReward otherReward = (ClickReward) other;
                if (!Intrinsics.areEqual(this.rewardId, otherReward.rewardId)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // The hash is the id string's own hash, so ClickReward, AddToBookmarkReward and
                // RemoveFromBookmarkReward built with the same id collide. The instanceof test in
                // equals still keeps them apart.
                return this.rewardId.hashCode();
            }

            @Override
            public final String toString() {
                return StringUtils.finishString(new StringBuilder("ClickReward(rewardId="), this.rewardId, ")");
            }
        }

        /**
         * Has the same shape as ClickReward, so only the class tells adding from removing:
         * handlers must dispatch on type, not on rewardId.
         */
        final class AddToBookmarkReward implements RewardsAction {
            public final String rewardId;
            public AddToBookmarkReward(String rewardId) {
                Intrinsics.checkNotNullParameter(rewardId, "rewardId");
                this.rewardId = rewardId;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof AddToBookmarkReward)) return false;
                AddToBookmarkReward otherReward = (AddToBookmarkReward) other;
                if (!Intrinsics.areEqual(this.rewardId, otherReward.rewardId)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.rewardId.hashCode();
            }

            @Override
            public final String toString() {
                return StringUtils.finishString(new StringBuilder("AddToBookmarkReward(rewardId="), this.rewardId, ")");
            }
        }

        final class RemoveFromBookmarkReward implements RewardsAction {
            public final String rewardId;
            public RemoveFromBookmarkReward(String rewardId) {
                Intrinsics.checkNotNullParameter(rewardId, "rewardId");
                this.rewardId = rewardId;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof RemoveFromBookmarkReward)) return false;
                RemoveFromBookmarkReward otherReward = (RemoveFromBookmarkReward) other;
                if (!Intrinsics.areEqual(this.rewardId, otherReward.rewardId)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.rewardId.hashCode();
            }

            @Override
            public final String toString() {
                return StringUtils.finishString(new StringBuilder("RemoveFromBookmarkReward(rewardId="), this.rewardId, ")");
            }
        }

        /**
         * Shop actions carry a primitive int id, so they need no null check and equality is a
         * plain == comparison.
         */
        final class ClickShop implements RewardsAction {
            public final int shopId;
            public ClickShop(int shopId) {
                this.shopId = shopId;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof ClickShop)) return false;
                ClickShop otherShop = (ClickShop) other;
                return this.shopId == otherShop.shopId;
            }

            @Override
            public final int hashCode() {
                // The id itself is the hash: ClickShop(42) hashes to 42, exactly like
                // AddToBookmarkShop(42), and equals still rejects that pair through its instanceof
                // test.
                return this.shopId;
            }

            @Override
            public final String toString() {
                return EventTypeNames.finishString(new StringBuilder("ClickShop(shopId="), this.shopId, ")");
            }
        }

        final class AddToBookmarkShop implements RewardsAction {
            public final int shopId;
            public AddToBookmarkShop(int shopId) {
                this.shopId = shopId;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof AddToBookmarkShop)) return false;
                AddToBookmarkShop otherShop = (AddToBookmarkShop) other;
                return this.shopId == otherShop.shopId;
            }

            @Override
            public final int hashCode() {
                return this.shopId;
            }

            @Override
            public final String toString() {
                return EventTypeNames.finishString(new StringBuilder("AddToBookmarkShop(shopId="), this.shopId, ")");
            }
        }

        final class RemoveFromBookmarkShop implements RewardsAction {
            public final int shopId;
            public RemoveFromBookmarkShop(int shopId) {
                this.shopId = shopId;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof RemoveFromBookmarkShop)) return false;
                RemoveFromBookmarkShop otherShop = (RemoveFromBookmarkShop) other;
                return this.shopId == otherShop.shopId;
            }

            @Override
            public final int hashCode() {
                return this.shopId;
            }

            @Override
            public final String toString() {
                return EventTypeNames.finishString(new StringBuilder("RemoveFromBookmarkShop(shopId="), this.shopId, ")");
            }
        }
    }

    /**
     * Dialog visibility signals. Each class exposes one INSTANCE and has no equals override, so
     * compare against INSTANCE; a freshly constructed instance would not match it.
     */
    public interface DialogEvent {

        final class Shown implements DialogEvent {
            public final static Shown INSTANCE = new Shown();
        }

        final class Dismissed implements DialogEvent {
            public final static Dismissed INSTANCE = new Dismissed();
        }
    }

    /**
     * Detail targets sent out as BridgeRequest values, with int ids for shops and brands and
     * string ids for rewards and events.
     */
    public interface RewardsDetail extends BridgeRequest {

        /**
         * Has no fields yet is not a singleton. equals accepts any PribeZa and hashCode is always
         * 0, so all instances behave as one value.
         */
        final class PribeZa implements RewardsDetail {
            public PribeZa() {
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof PribeZa)) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                return 0;
            }

            @Override
            public final String toString() {
                // The id shown is the literal 0, not a field.
                return "PribeZa(id=" + 0 + ")";
            }
        }

        final class ShopDetail implements RewardsDetail {
            public final int id;
            public ShopDetail(int id) {
                this.id = id;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof ShopDetail)) return false;
                return this.id == ((ShopDetail) other).id;
            }

            @Override
            public final int hashCode() {
                return this.id;
            }

            @Override
            public final String toString() {
                return EventTypeNames.finishString(new StringBuilder("ShopDetail(id="), this.id, ")");
            }
        }

        /**
         * id has no null check here, but hashCode dereferences it, so a RewardDetail with a null
         * id must not be hashed, for instance by putting it in a set.
         */
        final class RewardDetail implements RewardsDetail {
            public final String id;
            public RewardDetail(String id) {
                this.id = id;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof RewardDetail)) return false;
                if (!Intrinsics.areEqual(this.id, ((RewardDetail) other).id)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.id.hashCode();
            }

            @Override
            public final String toString() {
                return StringUtils.finishString(new StringBuilder("RewardDetail(id="), this.id, ")");
            }
        }

        /**
         * Follows the same rule as RewardDetail: id must be non-null before hashCode is called.
         */
        final class EventDetail implements RewardsDetail {
            public final String id;
            public EventDetail(String id) {
                this.id = id;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof EventDetail)) return false;
                if (!Intrinsics.areEqual(this.id, ((EventDetail) other).id)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.id.hashCode();
            }

            @Override
            public final String toString() {
                return StringUtils.finishString(new StringBuilder("EventDetail(id="), this.id, ")");
            }
        }

        final class BrandDetail implements RewardsDetail {
            public final int id;
            public BrandDetail(int id) {
                this.id = id;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof BrandDetail)) return false;
                return this.id == ((BrandDetail) other).id;
            }

            @Override
            public final int hashCode() {
                return this.id;
            }

            @Override
            public final String toString() {
                return EventTypeNames.finishString(new StringBuilder("BrandDetail(id="), this.id, ")");
            }
        }

        /**
         * PlaceholderDetail and EmptyDetail have no payload and are compared by identity; always
         * use their INSTANCE fields.
         */
        final class PlaceholderDetail implements RewardsDetail {
            public final static PlaceholderDetail INSTANCE = new PlaceholderDetail();
        }

        final class EmptyDetail implements RewardsDetail {
            public final static EmptyDetail INSTANCE = new EmptyDetail();
        }
    }

    /**
     * The tab load phases used by FetchTab. Each member is a singleton, created once in its static
     * initializer when the class is first used.
     */
    public interface LoadState {

        final class Loading implements LoadState {
            public final static Loading INSTANCE;

            static {
                Loading instance = new Loading();
                INSTANCE = instance;
            }
        }

        final class Loaded implements LoadState {
            public final static Loaded INSTANCE;

            static {
                Loaded instance = new Loaded();
                INSTANCE = instance;
            }
        }
    }
}
