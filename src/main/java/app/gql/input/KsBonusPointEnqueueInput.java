/*
 * Holds the values for queueing a bonus point reward: mall, option and reward ids, a quantity, a
 * password and an optional event session id. The constructor stores every argument without checks,
 * so the quantity and int ids may be zero or negative. equals and hashCode cover all six fields in
 * the same order.
 */
package app.gql.input;

import java.util.Objects;
import optional.OptionalInput;

public final class KsBonusPointEnqueueInput {
    public final OptionalInput<String> eventSessionId;
    public final int mallId;
    public final int optionId;
    public final String password;
    public final int qty;
    public final String rewardId;

    public KsBonusPointEnqueueInput(OptionalInput<String> eventSessionId, int mallId, int optionId, String password, int qty, String rewardId) {
        this.eventSessionId = eventSessionId;
        this.mallId = mallId;
        this.optionId = optionId;
        this.password = password;
        this.qty = qty;
        this.rewardId = rewardId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KsBonusPointEnqueueInput)) {
            return false;
        }
        KsBonusPointEnqueueInput ksBonusPointEnqueueInput = (KsBonusPointEnqueueInput) obj;
        // Int fields are compared with == and reference fields with Objects.equals; the first
        // mismatch short-circuits the chain.
        return Objects.equals(this.eventSessionId, ksBonusPointEnqueueInput.eventSessionId) && this.mallId == ksBonusPointEnqueueInput.mallId && this.optionId == ksBonusPointEnqueueInput.optionId && Objects.equals(this.password, ksBonusPointEnqueueInput.password) && this.qty == ksBonusPointEnqueueInput.qty && Objects.equals(this.rewardId, ksBonusPointEnqueueInput.rewardId);
    }

    @Override
    public int hashCode() {
        // Integer.hashCode of an int is the int itself. For example, mallId 5 contributes 5 and is
        // then multiplied by 31 once for each later field; a null reference field throws
        // NullPointerException.
        return (((((((((this.eventSessionId.hashCode() * 31) + Integer.hashCode(this.mallId)) * 31) + Integer.hashCode(this.optionId)) * 31) + this.password.hashCode()) * 31) + Integer.hashCode(this.qty)) * 31) + this.rewardId.hashCode();
    }

    @Override
    public String toString() {
        return "GqlKsBonusPointEnqueueInput(eventSessionId=" + this.eventSessionId + ", mallId=" + this.mallId + ", optionId=" + this.optionId + ", password=" + this.password + ", qty=" + this.qty + ", rewardId=" + this.rewardId + ')';
    }
}
