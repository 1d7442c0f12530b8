/*
 * Models three kinds of offer (promo, reward and event) as final subclasses of an abstract base
 * that holds the shared id, image URL, title, expiry date, redemption transaction id and reward
 * type text. Each subclass passes those six values to the base constructor, stores them again in
 * its own same-named fields, and overrides every getter to return its own copy. Because both
 * copies come from the same arguments, a caller gets the same value through the base type or the
 * subclass. Each subclass defines equality limited to its own class, a 31-multiplier hash over its
 * fields, and a toString whose prefix names the kind.
 */
package app.rewards;

import D5.x0_2;
import G.c_2;
import K.u_2;

import java.util.ArrayList;

/**
 * The base declares no equals or hashCode, so those come only from the subclasses. Code holding an
 * Offer can use the six getters for any kind.
 */
public abstract class Offer {
    public final Pf.l_2 expireDate;

    public final String id;
    public final String imageUrl;
    public final String title;
    public final String redemptionTransactionId;
    public final String rewardTypeTxt;

    /**
     * The base constructor stores its arguments as given, with no null checks; imageURL is stored
     * in the field named imageUrl.
     */
    public Offer(String id, String imageURL, String title, Pf.l_2 expireDate, String redemptionTransactionId, String rewardTypeTxt) {
        this.id = id;
        this.imageUrl = imageURL;
        this.title = title;
        this.expireDate = expireDate;
        this.redemptionTransactionId = redemptionTransactionId;
        this.rewardTypeTxt =rewardTypeTxt;
    }

    /**
     * Each getter here is overridden by all three subclasses, which return their own copies
     * instead of these fields.
     */
    public Pf.l_2 getExpireDate() {
        return expireDate;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRedemptionTransactionId() {
        return redemptionTransactionId;
    }

    public String getRewardTypeTxt() {
        return rewardTypeTxt;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Promo and reward offers carry the same eight values, adding location and ableToUse to the
     * base six. They differ only in their class and their toString prefix.
     */
    public static final class PromoOffer extends Offer {
        public final String id;
        public final String imageUrl;
        public final String title;
        /**
         * These fields shadow the base fields of the same name. A reference typed as Offer reads
         * the base copy when it accesses a field directly, but the getters reach these.
         */
        public final String location;
        public final String redemptionTransactionId;
        public final String rewardTypeTxt;
        public final Pf.l_2 expireDate;
        public final boolean ableToUse;

        public PromoOffer(String id, String imageURL, String title, Pf.l_2 expireDate, String location, boolean ableToUse, String redemptionTransactionId, String rewardTypeTxt) {
            // The super call stores the shared values in the base fields before this constructor
            // repeats them in its own, so both sets hold the same references.
            super(id, imageURL, title, expireDate, redemptionTransactionId, rewardTypeTxt);
            this.id = id;
            this.imageUrl = imageURL;
            this.title = title;
            this.expireDate = expireDate;
            this.location = location;
            this.ableToUse = ableToUse;
            this.redemptionTransactionId = redemptionTransactionId;
            this.rewardTypeTxt = rewardTypeTxt;
        }

        @Override
        public final Pf.l_2 getExpireDate() {
            return expireDate;
        }

        @Override
        public final String getId() {
            return id;
        }

        @Override
        public final String getImageUrl() {
            return imageUrl;
        }

        @Override
        public final String getRedemptionTransactionId() {
            return redemptionTransactionId;
        }

        @Override
        public final String getRewardTypeTxt() {
            return rewardTypeTxt;
        }

        @Override
        public final String getTitle() {
            return title;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            // The instanceof check on a final class means a PromoOffer never equals a RewardOffer,
            // even when every field matches.
            if (!(other instanceof PromoOffer)) return false;
            PromoOffer that = (PromoOffer) other;
            return sf.l_2.a(id, that.id) &&
                    sf.l_2.a(imageUrl, that.imageUrl) &&
                    sf.l_2.a(title, that.title) &&
                    sf.l_2.a(expireDate, that.expireDate) &&
                    sf.l_2.a(location, that.location) &&
                    ableToUse == that.ableToUse &&
                    sf.l_2.a(redemptionTransactionId, that.redemptionTransactionId) &&
                    sf.l_2.a(rewardTypeTxt, that.rewardTypeTxt);
        }

        @Override
        public final int hashCode() {
            // hashCode dereferences id, expireDate and rewardTypeTxt directly, so those three must
            // be non-null; the other strings go through x0_2.c.
            int hash = x0_2.c(x0_2.c(id.hashCode() * 31, imageUrl, 31), title, 31);
            // ableToUse adds 1231 when true and 1237 when false, the same constants
            // Boolean.hashCode uses.
            hash = x0_2.c((x0_2.c((expireDate.g.hashCode() + hash) * 31, location, 31) + (ableToUse ? 1231 : 1237)) * 31, redemptionTransactionId, 31);
            return rewardTypeTxt.hashCode() + hash;
        }

        @Override
        public final String toString() {
            // imageUrl is printed under the label imageURL and redemptionTransactionId under
            // rewardRedemptionTransactionId, so the text differs from the field names.
            return u_2.g(new StringBuilder("Promo(id=").append(id).append(", imageURL=").append(imageUrl).append(", title=")
                    .append(title).append(", expireDate=").append(expireDate).append(", location=").append(location).append(", ableToUse=")
                    .append(ableToUse).append(", rewardRedemptionTransactionId=").append(redemptionTransactionId).append(", rewardTypeTxt="), rewardTypeTxt, ")");
        }
    }

    /**
     * Same fields, constructor and equality as PromoOffer; only the class checked in equals and
     * the Reward prefix in toString differ.
     */
    public static final class RewardOffer extends Offer {
        public final String id;
        public final String imageUrl;
        public final String title;
        public final String location;
        public final Pf.l_2 expireDate;
        public final boolean ableToUse;
        public final String redemptionTransactionId;
        public final String rewardTypeTxt;

        public RewardOffer(String id, String imageURL, String title, Pf.l_2 expireDate, String location, boolean ableToUse, String redemptionTransactionId, String rewardTypeTxt) {
            super(id, imageURL, title, expireDate, redemptionTransactionId, rewardTypeTxt);
            this.id = id;
            this.imageUrl = imageURL;
            this.title = title;
            this.expireDate = expireDate;
            this.location = location;
            this.ableToUse = ableToUse;
            this.redemptionTransactionId = redemptionTransactionId;
            this.rewardTypeTxt = rewardTypeTxt;
        }

        @Override
        public final Pf.l_2 getExpireDate() {
            return expireDate;
        }

        @Override
        public final String getId() {
            return id;
        }

        @Override
        public final String getImageUrl() {
            return imageUrl;
        }

        @Override
        public final String getRedemptionTransactionId() {
            return redemptionTransactionId;
        }

        @Override
        public final String getRewardTypeTxt() {
            return rewardTypeTxt;
        }

        @Override
        public final String getTitle() {
            return title;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            // This requires an exact RewardOffer, so instances of the other two kinds are unequal
            // here.
            if (!(other instanceof RewardOffer)) return false;
            RewardOffer that = (RewardOffer) other;
            return sf.l_2.a(id, that.id) &&
                    sf.l_2.a(imageUrl, that.imageUrl) &&
                    sf.l_2.a(title, that.title) &&
                    sf.l_2.a(expireDate, that.expireDate) &&
                    sf.l_2.a(location, that.location) &&
                    ableToUse == that.ableToUse &&
                    sf.l_2.a(redemptionTransactionId, that.redemptionTransactionId) &&
                    sf.l_2.a(rewardTypeTxt, that.rewardTypeTxt);
        }

        @Override
        public final int hashCode() {
            // Same null requirements as in PromoOffer: id, expireDate and rewardTypeTxt are
            // dereferenced.
            int hash = x0_2.c(x0_2.c(id.hashCode() * 31, imageUrl, 31), title, 31);
            hash = x0_2.c((x0_2.c((expireDate.g.hashCode() + hash) * 31, location, 31) + (ableToUse ? 1231 : 1237)) * 31, redemptionTransactionId, 31);
            return rewardTypeTxt.hashCode() + hash;
        }

        @Override
        public final String toString() {
            return u_2.g(new StringBuilder("Reward(id=").append(id).append(", imageURL=").append(imageUrl).append(", title=")
                    .append(title).append(", expireDate=").append(expireDate).append(", location=").append(location).append(", ableToUse=")
                    .append(ableToUse).append(", rewardRedemptionTransactionId=").append(redemptionTransactionId).append(", rewardTypeTxt="), rewardTypeTxt, ")");
        }
    }

    /**
     * Event offers add a start time, an end time and a list of QR codes to the reward fields.
     * These three are included in equals, hashCode and toString.
     */
    public static final class EventOffer extends Offer {

        /**
         * The start and end times may be null; hashCode then counts each as 0.
         */
        public final Pf.n_2 eventStartTime;
        public final Pf.n_2 eventEndTime;
        public final String id;
        public final String imageUrl;
        public final String title;
        public final String location;
        public final String redemptionTransactionId;
        public final String rewardTypeTxt;
        public final Pf.l_2 expireDate;
        public final boolean ableToUse;
        /**
         * qrCodeList is a raw ArrayList stored by reference, so later changes to the caller's list
         * show through this offer and alter its hash and equality.
         */
        public final ArrayList qrCodeList;

        public EventOffer(String id, String imageURL, String title, Pf.l_2 expireDate, String location, boolean ableToUse, String redemptionTransactionId, String rewardTypeTxt, Pf.n_2 eventStartTime, Pf.n_2 eventEndTime, ArrayList qrCodeList) {
            super(id, imageURL, title, expireDate, redemptionTransactionId, rewardTypeTxt);
            this.id = id;
            this.imageUrl = imageURL;
            this.title = title;
            this.expireDate = expireDate;
            this.location = location;
            this.ableToUse = ableToUse;
            this.redemptionTransactionId = redemptionTransactionId;
            this.rewardTypeTxt = rewardTypeTxt;
            this.eventStartTime = eventStartTime;
            this.eventEndTime = eventEndTime;
            this.qrCodeList = qrCodeList;
        }

        @Override
        public final Pf.l_2 getExpireDate() {
            return expireDate;
        }

        @Override
        public final String getId() {
            return id;
        }

        @Override
        public final String getImageUrl() {
            return imageUrl;
        }

        @Override
        public final String getRedemptionTransactionId() {
            return redemptionTransactionId;
        }

        @Override
        public final String getRewardTypeTxt() {
            return rewardTypeTxt;
        }

        @Override
        public final String getTitle() {
            return title;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof EventOffer)) return false;
            EventOffer that = (EventOffer) other;
            // Unlike the other two variants, id and expireDate are compared with their own equals.
            // If either of them is null on this side, equals throws NullPointerException.
            return id.equals(that.id) &&
                    sf.l_2.a(imageUrl, that.imageUrl) &&
                    sf.l_2.a(title, that.title) &&
                    expireDate.equals(that.expireDate) &&
                    sf.l_2.a(location, that.location) &&
                    ableToUse == that.ableToUse &&
                    sf.l_2.a(redemptionTransactionId, that.redemptionTransactionId) &&
                    sf.l_2.a(rewardTypeTxt, that.rewardTypeTxt) &&
                    sf.l_2.a(eventStartTime, that.eventStartTime) &&
                    sf.l_2.a(eventEndTime, that.eventEndTime) &&
                    sf.l_2.a(qrCodeList, that.qrCodeList);
        }

        @Override
        public final int hashCode() {
            int hash = x0_2.c(x0_2.c(id.hashCode() * 31, imageUrl, 31), title, 31);
            // Unlike the promo and reward variants, rewardTypeTxt here goes through x0_2.c instead
            // of being dereferenced, so only id and expireDate must be non-null.
            hash = x0_2.c(x0_2.c((x0_2.c((expireDate.g.hashCode() + hash) * 31, location, 31) + (ableToUse ? 1231 : 1237)) * 31, redemptionTransactionId, 31), rewardTypeTxt, 31);
            // Each absent event time adds 0. With both times and qrCodeList null, the last three
            // steps reduce to hash * 31 * 31 + 0, that is, hash * 961.
            hash = (hash + (eventStartTime == null ? 0 : eventStartTime.g.hashCode())) * 31;
            hash = (hash + (eventEndTime == null ? 0 : eventEndTime.g.hashCode())) * 31;
            // ArrayList.hashCode depends on each element's hashCode in order, so the list's
            // contents, not its identity, feed the hash.
            return hash + (qrCodeList != null ? qrCodeList.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // The list is passed to c_2.b separately from the builder, together with the closing
            // parenthesis.
            return c_2.b(")",
                    new StringBuilder("Event(id=").append(id).append(", imageURL=").append(imageUrl).append(", title=")
                    .append(title).append(", expireDate=").append(expireDate).append(", location=").append(location).append(", ableToUse=")
                    .append(ableToUse).append(", rewardRedemptionTransactionId=").append(redemptionTransactionId).append(", rewardTypeTxt=").append(rewardTypeTxt)
                    .append(", eventStartTime=").append(eventStartTime).append(", eventEndTime=").append(eventEndTime).append(", qrCodeList="),
                    qrCodeList);
        }
    }
}
