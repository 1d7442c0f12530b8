/*
 * Groups two detail views under an abstract base with no members: one for a reward and one for an
 * event. Each is an immutable value whose public final fields are set once in the constructor.
 * equals compares every field through sf.l_2.a, except the reward type, which is compared by
 * reference, and hashCode folds the fields in declaration order with multiplier 31. Both types
 * appear together in MyRewardDetailSoldaToStore, whose equality and hash depend on these methods.
 */
package app.rewards;

import D5.x0_2;

/**
 * The base has no fields or methods, so code holding a RewardDetail must check the concrete class
 * to read anything.
 */
public abstract class RewardDetail {

    /**
     * Detail of a reward: the shared descriptive fields plus a redemption transaction id and a
     * reward type, but no event times.
     */
    public static final class MyRewardDetail extends RewardDetail {
    
        public final String id;
    
        public final String imageUrl;
    
        public final String title;
    
        public final Pf.l_2 expireDate;
    
        public final String location;
    
        public final String description;
    
        public final String tnc;
    
        public final String redemptionTransactionId;

        /**
         * rewardType may be null: equals compares it with ==, and hashCode adds 0 for it.
         */
        public final RewardType rewardType;
    
        public MyRewardDetail(
            String id,
            String imageUrl,
            String title,
            Pf.l_2 expireDate,
            String location,
            String description,
            String tnc,
            String redemptionTransactionId,
            RewardType rewardType
        ) {
            this.id = id;
            this.imageUrl = imageUrl;
            this.title = title;
            this.expireDate = expireDate;
            this.location = location;
            this.description = description;
            this.tnc = tnc;
            this.redemptionTransactionId = redemptionTransactionId;
            this.rewardType = rewardType;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MyRewardDetail)) return false;
            MyRewardDetail that = (MyRewardDetail) other;
            return sf.l_2.a(id, that.id) &&
                    sf.l_2.a(imageUrl, that.imageUrl) &&
                    sf.l_2.a(title, that.title) &&
                    sf.l_2.a(expireDate, that.expireDate) &&
                    sf.l_2.a(location, that.location) &&
                    sf.l_2.a(description, that.description) &&
                    sf.l_2.a(tnc, that.tnc) &&
                    sf.l_2.a(redemptionTransactionId, that.redemptionTransactionId) &&
                    rewardType == that.rewardType;
        }

        @Override
        public final int hashCode() {
            // id and expireDate are dereferenced directly, so hashCode needs both non-null;
            // imageUrl, title and the later strings go through x0_2.c.
            int hash = x0_2.c(x0_2.c(id.hashCode() * 31, imageUrl, 31), title, 31);
            hash = x0_2.c(x0_2.c(x0_2.c(x0_2.c((expireDate.g.hashCode() + hash) * 31, location, 31), description, 31), tnc, 31), redemptionTransactionId, 31);
            return hash + (rewardType == null ? 0 : rewardType.hashCode());
        }

        @Override
        public final String toString() {
            // Prints imageUrl under the label imageURL and redemptionTransactionId as
            // rewardRedemptionTransactionId, matching the labels in Offer's toString.
            return "MyRewardDetail(id=" + id + ", imageURL=" + imageUrl + ", title=" + title + ", expireDate=" + expireDate + ", location="
                    + location + ", description=" + description + ", tnc=" + tnc + ", rewardRedemptionTransactionId=" + redemptionTransactionId + ", rewardType="
                    + rewardType + ")";
        }
    }
      

    /**
     * Detail of an event: the same descriptive fields as MyRewardDetail, minus the redemption id
     * and reward type, plus optional start and end times.
     */
    public static final class MyEventDetail extends RewardDetail {
    
        public final String id;
    
        public final String imageUrl;
    
        public final String title;
    
        public final Pf.l_2 expireDate;
    
        public final String location;
    
        public final String description;
    
        public final String tnc;
    
        /**
         * The two times may be null; hashCode counts a null time as 0 and otherwise reads its g
         * field.
         */
        public final Pf.n_2 eventStartTime;
    
        public final Pf.n_2 eventEndTime;
    
        public MyEventDetail(
            String id,
            String imageUrl,
            String title,
            Pf.l_2 expireDate,
            String location,
            String description,
            String tnc,
            Pf.n_2 eventStartTime,
            Pf.n_2 eventEndTime
        ) {
            this.id = id;
            this.imageUrl = imageUrl;
            this.title = title;
            this.expireDate = expireDate;
            this.location = location;
            this.description = description;
            this.tnc = tnc;
            this.eventStartTime = eventStartTime;
            this.eventEndTime = eventEndTime;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MyEventDetail)) return false;
            MyEventDetail that = (MyEventDetail) other;
            return sf.l_2.a(id, that.id) &&
                    sf.l_2.a(imageUrl, that.imageUrl) &&
                    sf.l_2.a(title, that.title) &&
                    sf.l_2.a(expireDate, that.expireDate) &&
                    sf.l_2.a(location, that.location) &&
                    sf.l_2.a(description, that.description) &&
                    sf.l_2.a(tnc, that.tnc) &&
                    sf.l_2.a(eventStartTime, that.eventStartTime) &&
                    sf.l_2.a(eventEndTime, that.eventEndTime);
        }

        @Override
        public final int hashCode() {
            // As in MyRewardDetail, id and expireDate must be non-null for hashCode.
            int hash = x0_2.c(x0_2.c(id.hashCode() * 31, imageUrl, 31), title, 31);
            hash = x0_2.c(x0_2.c(x0_2.c((expireDate.g.hashCode() + hash) * 31, location, 31), description, 31), tnc, 31);
            // With both times null, the last two steps give hash * 31 + 0, so the final value is
            // the string part multiplied by 31.
            hash = (hash + (eventStartTime == null ? 0 : eventStartTime.g.hashCode())) * 31;
            return hash + (eventEndTime != null ? eventEndTime.g.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "MyEventDetail(id=" + id + ", imageURL=" + imageUrl + ", title=" + title + ", expireDate=" + expireDate + ", location="
                    + location + ", description=" + description + ", tnc=" + tnc + ", eventStartTime=" + eventStartTime + ", eventEndTime=" + eventEndTime + ")";
        }
    }
      
}
