/*
 * Models three kinds of reward history entry (promo, reward and event) as final subclasses of an
 * abstract base. The base holds the ten values they share: id, image URL, title, location,
 * reference number, expiry date, status, description, terms text and the ableToUse flag. Each
 * subclass hands those ten to the base constructor, stores them again in its own same-named
 * fields, adds a redemption code and an isUsed flag, and overrides every base getter to return its
 * own copy. Promo entries also carry a QR code string, and event entries a validity window. None
 * of the four classes defines equals, hashCode or toString, so entries compare by identity.
 */
package app.rewards;

import Pf.l_2;
import Pf.n_2;

/**
 * Only getters are defined here. A reference typed as RewardHistory that reads a field directly
 * gets the base copy, which holds the same value as the subclass copy because both come from one
 * argument.
 */
public abstract class RewardHistory {
    public final l_2 expireDate;
    public final ActionState status;
    public final String id;
    public final String imageUrl;
    public final String title;
    public final String location;
    public final String refNumber;
    public final String description;
    public final String tnc;
    public final boolean ableToUse;

    /**
     * The parameter order here differs from Offer's: location and refNumber come before expireDate
     * and status.
     */
    public RewardHistory(
            String id,
            String imageURL,
            String title,
            String location,
            String refNumber,
            l_2 expireDate,
            ActionState status,
            String description,
            String tnc,
            boolean ableToUse
    ) {
        this.id = id;
        this.imageUrl = imageURL;
        this.title = title;
        this.location = location;
        this.refNumber = refNumber;
        this.expireDate = expireDate;
        this.status = status;
        this.description = description;
        this.tnc = tnc;
        this.ableToUse = ableToUse;
    }
    public l_2 getExpireDate() {
        return expireDate;
    }

    public String getLocation() {
        return location;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getId() {
        return id;
    }

    public String getTnc() {
        return tnc;
    }

    public ActionState getStatus() {
        return status;
    }

    public String getRefNumber() {
        return refNumber;
    }
    /**
     * This returns the flag set at construction; nothing in these classes changes it afterward,
     * since every field is final.
     */
    public boolean isAbleToUse() {
        return ableToUse;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Promo entry: adds qrCode, redemptionCode and isUsed to the shared fields. qrCode is the last
     * constructor argument even though it is declared first among the three.
     */
    public static final class RewardHistoryPromo extends RewardHistory{
        public final String id;
        public final String imageUrl;
        public final String title;
        public final String location;
        public final String refNumber;
        public final l_2 expireDate;
        public final ActionState status;
        public final String description;
        public final String tnc;
        public final String qrCode;
        public final String redemptionCode;
        public final boolean isUsed;
        public final boolean ableToUse;

        /**
         * The arguments after tnc run redemptionCode, isUsed, ableToUse, qrCode, which differs
         * from the reward and event constructors (ableToUse, redemptionCode, isUsed). Because
         * isUsed and ableToUse are both boolean, the compiler does not catch them swapped.
         */
        public RewardHistoryPromo(
            String id,
            String imageURL,
            String title,
            String location,
            String refNumber,
            l_2 expireDate,
            ActionState status,
            String description,
            String tnc,
            String redemptionCode,
            boolean isUsed,
            boolean ableToUse,
            String qrCode
        ) {
            // The same ten arguments go to the base fields and, below, to this class's fields, so
            // getters and direct base-field reads agree.
            super(id, imageURL, title, location, refNumber, expireDate, status, description, tnc, ableToUse);
            this.id = id;
            this.imageUrl = imageURL;
            this.title = title;
            this.location = location;
            this.refNumber = refNumber;
            this.expireDate = expireDate;
            this.status = status;
            this.description = description;
            this.tnc = tnc;
            this.redemptionCode = redemptionCode;
            // isUsed is stored only in the subclass. No getter exposes it, so callers read the
            // public field.
            this.isUsed = isUsed;
            this.ableToUse = ableToUse;
            this.qrCode = qrCode;
        }

        /**
         * Each override returns this class's field. The base field set by super holds the same
         * value, so the result equals what the base getter would give.
         */
        @Override
        public final l_2 getExpireDate() {
            return expireDate;
        }

        @Override
        public final String getLocation() {
            return location;
        }

        @Override
        public final String getDescription() {
            return description;
        }

        @Override
        public final String getImageUrl() {
            return imageUrl;
        }

        @Override
        public final String getId() {
            return id;
        }

        @Override
        public final String getTnc() {
            return tnc;
        }

        @Override
        public final ActionState getStatus() {
            return status;
        }

        @Override
        public final String getRefNumber() {
            return refNumber;
        }

        @Override
        public final boolean isAbleToUse() {
            return ableToUse;
        }

        @Override
        public final String getTitle() {
            return title;
        }
    }

    /**
     * Reward entry: the shared fields plus redemptionCode and isUsed, and nothing else. Its
     * constructor takes ableToUse right after tnc.
     */
    public static final class RewardHistoryReward extends RewardHistory {
        public final String id;
        public final String imageUrl;
        public final String title;
        public final String location;
        public final String refNumber;
        public final l_2 expireDate;
        public final ActionState status;
        public final String description;
        public final String tnc;
        public final String redemptionCode;
        public final boolean isUsed;
        public final boolean ableToUse;

        public RewardHistoryReward(
            String id,
            String imageURL,
            String title,
            String location,
            String refNumber,
            l_2 expireDate,
            ActionState status,
            String description,
            String tnc,
            boolean ableToUse,
            String redemptionCode,
            boolean isUsed
        ) {
            super(id, imageURL, title, location, refNumber, expireDate, status, description, tnc, ableToUse);
            this.id = id;
            this.imageUrl = imageURL;
            this.title = title;
            this.location = location;
            this.refNumber = refNumber;
            this.expireDate = expireDate;
            this.status = status;
            this.description = description;
            this.tnc = tnc;
            this.ableToUse = ableToUse;
            this.redemptionCode = redemptionCode;
            this.isUsed = isUsed;
        }

        @Override
        public final l_2 getExpireDate() {
            return expireDate;
        }

        @Override
        public final String getLocation() {
            return location;
        }

        @Override
        public final String getDescription() {
            return description;
        }

        @Override
        public final String getImageUrl() {
            return imageUrl;
        }

        @Override
        public final String getId() {
            return id;
        }

        @Override
        public final String getTnc() {
            return tnc;
        }

        @Override
        public final ActionState getStatus() {
            return status;
        }

        @Override
        public final String getRefNumber() {
            return refNumber;
        }

        @Override
        public final boolean isAbleToUse() {
            return ableToUse;
        }

        @Override
        public final String getTitle() {
            return title;
        }
    }

    /**
     * Event entry: the reward entry's fields plus validFrom and validUntil, stored as passed, with
     * no check on their order or on null.
     */
    public static final class RewardHistoryEvent extends RewardHistory {
        public final String id;
        public final String imageUrl;
        public final String title;
        public final String location;
        public final String refNumber;
        public final l_2 expireDate;
        public final ActionState status;
        public final String description;
        public final String tnc;
        public final String redemptionCode;
        public final boolean isUsed;
        public final boolean ableToUse;
        /**
         * validFrom and validUntil have no getters in the base or here, so they are reachable only
         * through these public fields on a RewardHistoryEvent reference.
         */
        public final n_2 validFrom;
        public final n_2 validUntil;


        /**
         * Same order as RewardHistoryReward through isUsed, followed by the two validity bounds,
         * so an event entry can be built from reward-entry arguments plus the window.
         */
        public RewardHistoryEvent(
            String id,
            String imageURL,
            String title,
            String location,
            String refNumber,
            l_2 expireDate,
            ActionState status,
            String description,
            String tnc,
            boolean ableToUse,
            String redemptionCode,
            boolean isUsed,
            n_2 validFrom,
            n_2 validUntil
        ) {
            super(id, imageURL, title, location, refNumber, expireDate, status, description, tnc, ableToUse);
            this.id = id;
            this.imageUrl = imageURL;
            this.title = title;
            this.location = location;
            this.refNumber = refNumber;
            this.expireDate = expireDate;
            this.status = status;
            this.description = description;
            this.tnc = tnc;
            this.ableToUse = ableToUse;
            this.redemptionCode = redemptionCode;
            this.isUsed = isUsed;
            this.validFrom = validFrom;
            this.validUntil = validUntil;
        }

        @Override
        public final l_2 getExpireDate() {
            return expireDate;
        }

        @Override
        public final String getLocation() {
            return location;
        }

        @Override
        public final String getDescription() {
            return description;
        }

        @Override
        public final String getImageUrl() {
            return imageUrl;
        }

        @Override
        public final String getId() {
            return id;
        }

        @Override
        public final String getTnc() {
            return tnc;
        }

        @Override
        public final ActionState getStatus() {
            return status;
        }

        @Override
        public final String getRefNumber() {
            return refNumber;
        }

        /**
         * These overrides repeat the pattern of the promo and reward entries; none of them reads
         * validFrom or validUntil.
         */
        @Override
        public final boolean isAbleToUse() {
            return ableToUse;
        }

        @Override
        public final String getTitle() {
            return title;
        }
    }

}
