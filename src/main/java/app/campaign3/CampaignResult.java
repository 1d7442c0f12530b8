/*
 * Models a campaign outcome as one of two nested variants, told apart by type. Success carries the
 * redeemed rewards and compares, hashes and prints by that single value. Failure holds no state at
 * all: its hash is always 0 and its text is a fixed literal.
 */
package app.campaign3;

import concat.ObjectHashHelper;

import java.util.List;

public abstract class CampaignResult {

    public static final class Success extends CampaignResult {

        /**
         * Declared as Object, though the only constructor takes a List<CampaignRedeemedReward>;
         * equals and hashCode both delegate to it.
         */
        public final Object rewards;

        public Success(List<CampaignRedeemedReward> rewards) {
            this.rewards = rewards;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            if (!sf.l_2.a(this.rewards, success.rewards)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.rewards.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Success(rewards=");
            // ObjectHashHelper.appendObjectAndBuild takes the rewards, the closing parenthesis and
            // the builder, in that order, and returns the text.
            return ObjectHashHelper.appendObjectAndBuild(this.rewards, ")", builder);
        }
    }

    public static final class Failure extends CampaignResult {

        public Failure() {
        }

        /**
         * The int argument is ignored, so this builds the same empty Failure as the no-argument
         * constructor.
         */
        public Failure(int i) {
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            // errors and traceId are always null
            if (!sf.l_2.a(null, null)) {
                return false;
            }
            if (!sf.l_2.a(null, null)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A constant, since a Failure has no fields to hash.
            return 0;
        }

        @Override
        public String toString() {
            return "Failure(errors=null, traceId=null)";
        }
    }
}
