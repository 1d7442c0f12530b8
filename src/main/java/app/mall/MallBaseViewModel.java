/*
 * Defines an abstract view model whose subclasses supply every state stream through the abstract
 * getters, while its two final methods pass reward-status questions to
 * RewardStatusProvider.RewardStatusHelper. MallEvent values are the inputs a screen sends in, as
 * BridgeInput objects, and MallEffect values are BridgeRequest objects that getUiState streams
 * back out. PositionedItem records the position of a tapped element for analytics and reaches the
 * model wrapped in a LogAnalyticsEvent. The nested event and effect classes are immutable value
 * types whose equals and hashCode cover their fields, so two instances built from equal data
 * compare equal.
 */
package app.mall;

import app.advertise.Reward;
import app.bridge.BridgeInput;
import app.bridge.BridgeRequest;
import app.config3.Shop;
import app.logic.ContentItem;
import app.reward3.RewardStatusProvider;
import app.viewmodel3.BaseKmmViewModel;
import realtimeevent.MovieEvent;
import restaurant.ScreenCallbacks;

import app.strings.StringUtils;

import app.eventtypes.EventTypeNames;

import app.flow.ConditionalFlow;
import app.flow.Flow;
import app.flow.FlowCollector2;
import app.flow.StateFlow;
import app.flow.StateFlowImpl;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class MallBaseViewModel extends BaseKmmViewModel implements RewardStatusProvider {
    /**
     * Returns whatever RewardStatusHelper.whenFlow builds from the given flow and screen
     * callbacks; being final, it gives every subclass the same wrapping, and this object adds no
     * state of its own.
     */
    public final ConditionalFlow createFlow(Flow flow, ScreenCallbacks screenCallbacks) {
        return RewardStatusProvider.RewardStatusHelper.whenFlow(flow, screenCallbacks);
    }

    /**
     * Subclasses own every stream below; this base class never reads or writes any of them, so
     * their update order and threading are set entirely by the subclass.
     */
    public abstract FlowCollector2 getEffects();

    public abstract StateFlowImpl getErrorState();

    public abstract StateFlowImpl getLoadingState();

    public abstract StateFlow<List<Reward>> getMallList();

    public abstract StateFlowImpl getNavigation();

    public abstract StateFlowImpl getRefreshState();

    public abstract StateFlow<List<Shop>> getShopList();

    public abstract Flow<MallEffect> getUiState();

    public abstract StateFlowImpl getContentState();

    public abstract StateFlowImpl getSectionState();

    public abstract StateFlow<Boolean> getFlagState();

    @Override
    public final boolean isEnabled() {
        return RewardStatusProvider.RewardStatusHelper.isGuest();
    }

    /**
     * Inputs to the view model. Each payload class defines equality over its single field, while
     * the parameterless Refresh and Retry are used through their shared INSTANCE.
     */
    public interface MallEvent extends BridgeInput {

        public static final class ClickAllReward implements MallEvent {
            public final int mallId;

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Equality and hashing use only mallId, so two ClickAllReward(5) built separately
                // are equal and both hash to 5; the int-keyed classes below follow the same
                // pattern.
                return (obj instanceof ClickAllReward) && this.mallId == ((ClickAllReward) obj).mallId;
            }

            public final int hashCode() {
                return this.mallId;
            }

            public final String toString() {
                return EventTypeNames.appendValue(new StringBuilder("ClickAllReward(mallId="), this.mallId, ")");
            }

            public ClickAllReward(int mallId) {
                this.mallId = mallId;
            }
        }

        /**
         * Has the same shape as ClickMallNew but is a separate class, so ClickFeaturedMallNew(2)
         * never equals ClickMallNew(2), because equals checks instanceof against its own class.
         */
        public static final class ClickFeaturedMallNew implements MallEvent {
            public final int position;

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof ClickFeaturedMallNew) && this.position == ((ClickFeaturedMallNew) obj).position;
            }

            public final int hashCode() {
                return this.position;
            }

            public final String toString() {
                return EventTypeNames.appendValue(new StringBuilder("ClickFeaturedMallNew(position="), this.position, ")");
            }

            public ClickFeaturedMallNew(int position) {
                this.position = position;
            }
        }

        public static final class ClickMallNew implements MallEvent {
            public final int position;

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof ClickMallNew) && this.position == ((ClickMallNew) obj).position;
            }

            public final int hashCode() {
                return this.position;
            }

            public final String toString() {
                return EventTypeNames.appendValue(new StringBuilder("ClickMallNew(position="), this.position, ")");
            }

            public ClickMallNew(int position) {
                this.position = position;
            }
        }

        public static final class ClickShop implements MallEvent {
            public final Shop shop;

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // areEqual compares null-tolerantly and otherwise defers to Shop.equals, so
                // equality follows the shop's own notion of equality.
                return (obj instanceof ClickShop) && Intrinsics.areEqual(this.shop, ((ClickShop) obj).shop);
            }

            public final int hashCode() {
                return this.shop.hashCode();
            }

            public final String toString() {
                return "ClickShop(shop=" + this.shop + ")";
            }

            public ClickShop(Shop shop) {
                // Rejecting a null shop here is what lets hashCode call shop.hashCode without a
                // null check.
                Intrinsics.checkNotNullParameter(shop, "shop");
                this.shop = shop;
            }
        }

        public static final class ClickTicket implements MallEvent {
            public final MovieEvent ticket;

            public final boolean equals(Object obj) {
                if (this != obj) {
                    // The identity check is written inverted here, but the outcome matches the
                    // other classes: the same object is equal, and otherwise the tickets are
                    // compared with areEqual.
                    return (obj instanceof ClickTicket) && Intrinsics.areEqual(this.ticket, ((ClickTicket) obj).ticket);
                }
                return true;
            }

            public final int hashCode() {
                return this.ticket.hashCode();
            }

            public final String toString() {
                return "ClickTicket(ticket=" + this.ticket + ")";
            }

            public ClickTicket(MovieEvent ticket) {
                // As in ClickShop, the null check keeps hashCode from failing on a missing ticket.
                Intrinsics.checkNotNullParameter(ticket, "ticket");
                this.ticket = ticket;
            }
        }

        /**
         * Carries the id of the mall to load; two Fetch events for the same mallId are equal and
         * share the hash mallId.
         */
        public static final class Fetch implements MallEvent {
            public final int mallId;

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof Fetch) && this.mallId == ((Fetch) obj).mallId;
            }

            public final int hashCode() {
                return this.mallId;
            }

            public final String toString() {
                return EventTypeNames.appendValue(new StringBuilder("Fetch(mallId="), this.mallId, ")");
            }

            public Fetch(int mallId) {
                this.mallId = mallId;
            }
        }

        public static final class Refresh implements MallEvent {
            /**
             * Refresh overrides neither equals nor hashCode, so equality is by identity: compare
             * against INSTANCE rather than a newly built Refresh.
             */
            public static final Refresh INSTANCE = new Refresh();
        }

        public static final class Retry implements MallEvent {
            /**
             * Same identity-only equality as Refresh, so match it against INSTANCE.
             */
            public static final Retry INSTANCE = new Retry();
        }

        public static final class LogAnalyticsEvent implements MallEvent {
            /**
             * Holds a TopBanner or a MallNews position; equality defers to that item's own equals,
             * so the event types must match as well as the position.
             */
            public final PositionedItem event;

            public final boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof LogAnalyticsEvent) && Intrinsics.areEqual(this.event, ((LogAnalyticsEvent) obj).event);
                }
                return true;
            }

            public final int hashCode() {
                return this.event.hashCode();
            }

            public final String toString() {
                return "LogGAEvent(event=" + this.event + ")";
            }

            public LogAnalyticsEvent(PositionedItem event) {
                this.event = event;
            }
        }
    }

    /**
     * Outputs streamed by getUiState. Most carry one id or payload that alone decides equality;
     * Idle is a shared singleton, and InAppBrowser and PribeZa hold no fields.
     */
    public interface MallEffect extends BridgeRequest {

        /**
         * Keyed by brandId alone, and the hash is the id itself, so BrandDetail(7) hashes to 7.
         */
        public static final class BrandDetail implements MallEffect {
            public final int brandId;

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof BrandDetail) && this.brandId == ((BrandDetail) obj).brandId;
            }

            public final int hashCode() {
                return this.brandId;
            }

            public final String toString() {
                return EventTypeNames.appendValue(new StringBuilder("BrandDetail(brandId="), this.brandId, ")");
            }

            public BrandDetail(int brandId) {
                this.brandId = brandId;
            }
        }

        public static final class Idle implements MallEffect {
            /**
             * Like MallEvent.Refresh, Idle keeps identity equality, so compare against INSTANCE.
             */
            public static final Idle INSTANCE = new Idle();
        }

        public static final class InAppBrowser implements MallEffect {
            /**
             * InAppBrowser holds no fields, so any two instances are equal, all hash to 0, and
             * toString always prints content=null.
             */
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof InAppBrowser)) {
                    return false;
                }
                return Intrinsics.areEqual((Object) null, (Object) null);
            }

            public final int hashCode() {
                return 0;
            }

            public final String toString() {
                return "InAppBrowser(content=null)";
            }
        }

        /**
         * This holds no fields, so every PribeZa equals every other, hashes to 0 consistently
         * with equals, and always prints mallId=0.
         */
        public static final class PribeZa implements MallEffect {
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return obj instanceof PribeZa;
            }

            public final int hashCode() {
                return 0;
            }

            public final String toString() {
                return "PribeZa(mallId=0)";
            }
        }

        /**
         * MallDirectory, QuabeMex and SelectMall each carry just a mallId, but each is its own
         * class, so equal ids in different effect types never compare equal.
         */
        public static final class MallDirectory implements MallEffect {
            public final int mallId;

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof MallDirectory) && this.mallId == ((MallDirectory) obj).mallId;
            }

            public final int hashCode() {
                return this.mallId;
            }

            public final String toString() {
                return EventTypeNames.appendValue(new StringBuilder("MallDirectory(mallId="), this.mallId, ")");
            }

            public MallDirectory(int mallId) {
                this.mallId = mallId;
            }
        }

        public static final class QuabeMex implements MallEffect {
            public final int mallId;

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof QuabeMex) && this.mallId == ((QuabeMex) obj).mallId;
            }

            public final int hashCode() {
                return this.mallId;
            }

            public final String toString() {
                return EventTypeNames.appendValue(new StringBuilder("QuabeMex(mallId="), this.mallId, ")");
            }

            public QuabeMex(int mallId) {
                this.mallId = mallId;
            }
        }

        public static final class MallNewsDetail implements MallEffect {
            public final ContentItem.MallNews detailType;

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Equality and hashing defer entirely to the wrapped ContentItem.MallNews.
                return (obj instanceof MallNewsDetail) && this.detailType.equals(((MallNewsDetail) obj).detailType);
            }

            public final int hashCode() {
                return this.detailType.hashCode();
            }

            public final String toString() {
                // The printed label is MallNews, not the class name, so a log search for
                // MallNewsDetail will not match this text.
                return "MallNews(detailType=" + this.detailType + ")";
            }

            public MallNewsDetail(ContentItem.MallNews detailType) {
                this.detailType = detailType;
            }
        }

        /**
         * Wraps the same payload type as MallNewsDetail but is a separate class, so the two never
         * compare equal, even for the same detailType.
         */
        public static final class MallPromotionBanner implements MallEffect {
            public final ContentItem.MallNews detailType;

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof MallPromotionBanner) && this.detailType.equals(((MallPromotionBanner) obj).detailType);
            }

            public final int hashCode() {
                return this.detailType.hashCode();
            }

            public final String toString() {
                return "MallPromotionBanner(detailType=" + this.detailType + ")";
            }

            public MallPromotionBanner(ContentItem.MallNews detailType) {
                this.detailType = detailType;
            }
        }

        public static final class RewardDetail implements MallEffect {
            public final String rewardId;

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Compares rewardId by string content, so two RewardDetail values built from equal
                // strings are equal and share the string's hash.
                return (obj instanceof RewardDetail) && Intrinsics.areEqual(this.rewardId, ((RewardDetail) obj).rewardId);
            }

            public final int hashCode() {
                return this.rewardId.hashCode();
            }

            public final String toString() {
                return StringUtils.appendValue(new StringBuilder("RewardDetail(rewardId="), this.rewardId, ")");
            }

            public RewardDetail(String rewardId) {
                this.rewardId = rewardId;
            }
        }

        public static final class RewardSeeAll implements MallEffect {
            public final int mallId;
            public final String mallName;

            public RewardSeeAll(int mallId, String mallName) {
                this.mallId = mallId;
                this.mallName = mallName;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof RewardSeeAll)) {
                    return false;
                }
                RewardSeeAll rewardSeeAll = (RewardSeeAll) obj;
                // The trailing areEqual(null, null) is always true, so equality depends only on
                // mallId and mallName.
                return this.mallId == rewardSeeAll.mallId && Intrinsics.areEqual(this.mallName, rewardSeeAll.mallName) && Intrinsics.areEqual((Object) null, (Object) null);
            }

            public final int hashCode() {
                // The hash folds two fields and then one constant third part: (mallId * 31 +
                // hash(mallName)) * 31, with a null name counting as 0. For example, mallId 2 with
                // a null name gives (62 + 0) * 31 = 1922.
                int hashCode = this.mallId * 31;
                String name = this.mallName;
                return (hashCode + (name == null ? 0 : name.hashCode())) * 31;
            }

            public final String toString() {
                // Builds the label from both fields and then appends a fixed category=null,
                // matching the constant third part that equals and hashCode treat as null.
                return StringUtils.appendValue(new StringBuilder("RewardSeeAll(mallId=").append(this.mallId).append(", mallName="), this.mallName, ", category=null)");
            }
        }

        public static final class SelectMall implements MallEffect {
            public final int mallId;

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof SelectMall) && this.mallId == ((SelectMall) obj).mallId;
            }

            public final int hashCode() {
                return this.mallId;
            }

            public final String toString() {
                return EventTypeNames.appendValue(new StringBuilder("SelectMall(mallId="), this.mallId, ")");
            }

            public SelectMall(int mallId) {
                this.mallId = mallId;
            }
        }

        public static final class ShopDetail implements MallEffect {
            public final int shopId;

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Keyed by shopId alone. ShopDetail(4) equals any other ShopDetail(4) and hashes
                // to 4.
                return (obj instanceof ShopDetail) && this.shopId == ((ShopDetail) obj).shopId;
            }

            public final int hashCode() {
                return this.shopId;
            }

            public final String toString() {
                return EventTypeNames.appendValue(new StringBuilder("ShopDetail(shopId="), this.shopId, ")");
            }

            public ShopDetail(int shopId) {
                this.shopId = shopId;
            }
        }
    }

    /**
     * Base type for analytics positions. Each subclass stores the position in its own field and
     * returns it from getPosition, because the base keeps nothing.
     */
    public static abstract class PositionedItem {
        public abstract int getPosition();

        public static final class TopBanner extends PositionedItem {
            public final int position;

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // instanceof checks the concrete class, so TopBanner(3) and MallNews(3) are not
                // equal, even though both return 3 from getPosition.
                return (obj instanceof TopBanner) && this.position == ((TopBanner) obj).position;
            }

            @Override
            public final int getPosition() {
                return this.position;
            }

            public final int hashCode() {
                return this.position;
            }

            public final String toString() {
                return EventTypeNames.appendValue(new StringBuilder("TopBanner(position="), this.position, ")");
            }

            public TopBanner(int position) {
                super(position);
                this.position = position;
            }
        }

        /**
         * A different type from the ContentItem.MallNews used by MallNewsDetail; this one holds
         * only a position.
         */
        public static final class MallNews extends PositionedItem {
            public final int position;

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof MallNews) && this.position == ((MallNews) obj).position;
            }

            @Override
            public final int getPosition() {
                return this.position;
            }

            public final int hashCode() {
                return this.position;
            }

            public final String toString() {
                return EventTypeNames.appendValue(new StringBuilder("MallNews(position="), this.position, ")");
            }

            public MallNews(int position) {
                super(position);
                this.position = position;
            }
        }

        /**
         * Takes position so that subclasses can pass it to super, but discards it, so getPosition
         * relies on each subclass's own field.
         */
        public PositionedItem(int position) {
        }
    }
}
