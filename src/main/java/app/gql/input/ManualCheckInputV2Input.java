/*
 * Carries a car park id, car plate, card id and integer settle amount. The constructor takes its
 * arguments as carParkId, cardId, settleAmt, carPlate, which differs from field order, so callers
 * pass carPlate last. equals, hashCode and toString use declaration order, with carPlate second.
 */
package app.gql.input;

import events.EventTypeNames;
import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ManualCheckInputV2Input {
    public final int carParkId;
    public final String carPlate;
    public final int cardId;
    public final int settleAmt;

    public ManualCheckInputV2Input(int carParkId, int cardId, int settleAmt, String carPlate) {
        Intrinsics.checkNotNullParameter(carPlate, "carPlate");
        this.carParkId = carParkId;
        this.carPlate = carPlate;
        this.cardId = cardId;
        this.settleAmt = settleAmt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ManualCheckInputV2Input)) {
            return false;
        }
        ManualCheckInputV2Input otherInput = (ManualCheckInputV2Input) other;
        // All four fields must match: carPlate through areEqual, and the ints with !=.
        if (this.carParkId != otherInput.carParkId || !Intrinsics.areEqual(this.carPlate, otherInput.carPlate) || this.cardId != otherInput.cardId || this.settleAmt != otherInput.settleAmt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order. carParkId * 31 is combined with carPlate via
        // HashUtils.combine and multiplier 31, cardId is added, the sum is multiplied by 31, and
        // settleAmt is added.
        return ((HashUtils.combine(this.carParkId * 31, this.carPlate, 31) + this.cardId) * 31) + this.settleAmt;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GqlManualCheckInputV2Input(carParkId=");
        sb.append(this.carParkId);
        sb.append(", carPlate=");
        sb.append(this.carPlate);
        sb.append(", cardId=");
        sb.append(this.cardId);
        sb.append(", settleAmt=");
        return EventTypeNames.appendIntWithSuffix(sb, this.settleAmt, ")");
    }
}
