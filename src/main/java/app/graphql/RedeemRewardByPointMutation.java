/*
 * Describes a GraphQL mutation that redeems a reward with bonus points, taking a
 * KsBonusPointRewardRedeemInput as its single $input variable. MallRewardInputAdapter writes the
 * input under the key "input". KsRewardRedeemAdapter decodes the reply into Data, then
 * KsRewardRedeem, then RedeemRewardByBonusPoint. That last class carries the event image and name,
 * points redeemed and remaining, redemption and expiry times, and a list of transaction ids, and
 * the wrapper classes delegate equality and hashing down to it.
 */
package app.graphql;

import app.gql.input.KsBonusPointRewardRedeemInput;
import app.graphql.adapter.MallRewardInputAdapter;
import app.graphql.adapter2.KsRewardRedeemAdapter;
import java.io.IOException;
import java.util.ArrayList;
import listing.ListToStringHelper;

public final class RedeemRewardByPointMutation implements i4.n_2<RedeemRewardByPointMutation.Data> {

  /**
   * The only field considered by equals and hashCode. hashCode dereferences it, so it must be set.
   */
  public final KsBonusPointRewardRedeemInput input;

  public RedeemRewardByPointMutation(KsBonusPointRewardRedeemInput ksBonusPointRewardRedeemInput) {
    this.input = ksBonusPointRewardRedeemInput;
  }

  @Override
  public final String a() {
    return "RedeemRewardByPointMutation";
  }

  @Override
  public final i4.p_2 b() {
    return i4.c_2.b(KsRewardRedeemAdapter.INSTANCE, false);
  }

  @Override
  public final void c(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters) throws IOException {
    sf.l_2.f(customScalarAdapters, "customScalarAdapters");
    // The key matches $input in e(), and the wrapped MallRewardInputAdapter writes the value right
    // after it, so this order must be kept.
    jsonWriter.E0("input");
    i4.c_2.b(MallRewardInputAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, this.input);
  }

  @Override
  public final String d() {
    return "752d82a853cf4c812128f86d0ccd839e40f11003cecd0af7c42d910c1b1ea35a";
  }

  @Override
  public final String e() {
    // Selects seven fields of redeemRewardByBonusPoint, matching the seven fields of
    // RedeemRewardByBonusPoint.
    return "mutation RedeemRewardByPointMutation($input: GqlKsBonusPointRewardRedeemInput!) { ksRewardRedeem { redeemRewardByBonusPoint(input: $input) { eventImage eventName redeemBonusPoints redeemDateTime remainingBonusPoints rewardExpiryDate rewardRedemptionTransactionId } } }";
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RedeemRewardByPointMutation)) {
      return false;
    }
    RedeemRewardByPointMutation redeemRewardByPointMutation = (RedeemRewardByPointMutation) obj;
    if (!sf.l_2.a(this.input, redeemRewardByPointMutation.input)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.input.hashCode();
  }

  @Override
  public final String toString() {
    return "RedeemRewardByPointMutation(input=" + this.input + ")";
  }

  public static final class Data implements i4.n_2.a_2 {

    public final KsRewardRedeem ksRewardRedeem;

    public Data(KsRewardRedeem ksRewardRedeem) {
      this.ksRewardRedeem = ksRewardRedeem;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof RedeemRewardByPointMutation.Data)) {
        return false;
      }
      RedeemRewardByPointMutation.Data data = (RedeemRewardByPointMutation.Data) obj;
      if (!sf.l_2.a(this.ksRewardRedeem, data.ksRewardRedeem)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // Skips the KsRewardRedeem wrapper and hashes the inner result. The wrapper's own hashCode
      // returns the same value, so hashing agrees with equals.
      return this.ksRewardRedeem.redeemRewardByBonusPoint.hashCode();
    }

    @Override
    public final String toString() {
      return "Data(ksRewardRedeem=" + this.ksRewardRedeem + ")";
    }
  }

  public static final class KsRewardRedeem {

    public final RedeemRewardByBonusPoint redeemRewardByBonusPoint;

    public KsRewardRedeem(RedeemRewardByBonusPoint redeemRewardByBonusPoint) {
      this.redeemRewardByBonusPoint = redeemRewardByBonusPoint;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof KsRewardRedeem)) {
        return false;
      }
      KsRewardRedeem ksRewardRedeem = (KsRewardRedeem) obj;
      if (!sf.l_2.a(this.redeemRewardByBonusPoint, ksRewardRedeem.redeemRewardByBonusPoint)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return this.redeemRewardByBonusPoint.hashCode();
    }

    @Override
    public final String toString() {
      return "KsRewardRedeem(redeemRewardByBonusPoint=" + this.redeemRewardByBonusPoint + ")";
    }
  }

  /**
   * Six of the seven fields are nullable and compared null-safely. rewardRedemptionTransactionId
   * is dereferenced in equals and hashCode, so it is expected to be a non-null list, which may be
   * empty.
   */
  public static final class RedeemRewardByBonusPoint {

    public final String eventImage;
    public final String eventName;
    /**
     * Boxed types, so the point counts and times may be null; equals and hashCode both handle that
     * case.
     */
    public final Integer redeemBonusPoints;
    public final Long redeemDateTime;
    public final Integer remainingBonusPoints;
    public final Long rewardExpiryDate;
    public final ArrayList rewardRedemptionTransactionId;

    public RedeemRewardByBonusPoint(String eventImage, String eventName, Integer redeemBonusPoints, Long redeemDateTime, Integer remainingBonusPoints, Long rewardExpiryDate, ArrayList rewardRedemptionTransactionId) {
      this.eventImage = eventImage;
      this.eventName = eventName;
      this.redeemBonusPoints = redeemBonusPoints;
      this.redeemDateTime = redeemDateTime;
      this.remainingBonusPoints = remainingBonusPoints;
      this.rewardExpiryDate = rewardExpiryDate;
      this.rewardRedemptionTransactionId = rewardRedemptionTransactionId;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof RedeemRewardByBonusPoint)) {
        return false;
      }
      RedeemRewardByBonusPoint redeemRewardByBonusPoint = (RedeemRewardByBonusPoint) obj;
      // Fields are checked in declaration order, each nullable one with the same pattern: null
      // matches only null, and otherwise the value's own equals decides.
      String eventImage = this.eventImage;
      String otherEventImage = redeemRewardByBonusPoint.eventImage;
      if (eventImage == null) {
        if (otherEventImage != null) {
          return false;
        }
      } else if (!eventImage.equals(otherEventImage)) {
        return false;
      }
      String eventName = this.eventName;
      String otherEventName = redeemRewardByBonusPoint.eventName;
      if (eventName == null) {
        if (otherEventName != null) {
          return false;
        }
      } else if (!eventName.equals(otherEventName)) {
        return false;
      }
      Integer redeemBonusPoints = this.redeemBonusPoints;
      Integer otherRedeemBonusPoints = redeemRewardByBonusPoint.redeemBonusPoints;
      if (redeemBonusPoints == null) {
        if (otherRedeemBonusPoints != null) {
          return false;
        }
      } else if (!redeemBonusPoints.equals(otherRedeemBonusPoints)) {
        return false;
      }
      Long redeemDateTime = this.redeemDateTime;
      Long otherRedeemDateTime = redeemRewardByBonusPoint.redeemDateTime;
      if (redeemDateTime == null) {
        if (otherRedeemDateTime != null) {
          return false;
        }
      } else if (!redeemDateTime.equals(otherRedeemDateTime)) {
        return false;
      }
      Integer remainingBonusPoints = this.remainingBonusPoints;
      Integer otherRemainingBonusPoints = redeemRewardByBonusPoint.remainingBonusPoints;
      if (remainingBonusPoints == null) {
        if (otherRemainingBonusPoints != null) {
          return false;
        }
      } else if (!remainingBonusPoints.equals(otherRemainingBonusPoints)) {
        return false;
      }
      Long rewardExpiryDate = this.rewardExpiryDate;
      Long otherRewardExpiryDate = redeemRewardByBonusPoint.rewardExpiryDate;
      if (rewardExpiryDate == null) {
        if (otherRewardExpiryDate != null) {
          return false;
        }
      } else if (!rewardExpiryDate.equals(otherRewardExpiryDate)) {
        return false;
      }
      // ArrayList comparison goes element by element and depends on order, so [a, b] does not
      // equal [b, a].
      if (!this.rewardRedemptionTransactionId.equals(redeemRewardByBonusPoint.rewardRedemptionTransactionId)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      String eventImage = this.eventImage;
      // Holds the expiry date's hash and stays 0 when rewardExpiryDate is null. It is declared
      // before the fold but used only in the final step.
      int expiryHash = 0;
      // Each nullable field adds its hash (0 when null), and the sum is multiplied by 31 before
      // the next field is added.
      int hashCode = (eventImage == null ? 0 : eventImage.hashCode()) * 31;
      String eventName = this.eventName;
      int hashCode2 = (hashCode + (eventName == null ? 0 : eventName.hashCode())) * 31;
      Integer redeemBonusPoints = this.redeemBonusPoints;
      int hashCode3 = (hashCode2 + (redeemBonusPoints == null ? 0 : redeemBonusPoints.hashCode())) * 31;
      Long redeemDateTime = this.redeemDateTime;
      int hashCode4 = (hashCode3 + (redeemDateTime == null ? 0 : redeemDateTime.hashCode())) * 31;
      Integer remainingBonusPoints = this.remainingBonusPoints;
      int hashCode5 = (hashCode4 + (remainingBonusPoints == null ? 0 : remainingBonusPoints.hashCode())) * 31;
      Long rewardExpiryDate = this.rewardExpiryDate;
      if (rewardExpiryDate != null) {
        expiryHash = rewardExpiryDate.hashCode();
      }
      // The transaction id list's hash is added last with no further multiply. With every nullable
      // field null and an empty list, hashCode5 and expiryHash are 0, so the result is the empty
      // ArrayList hash, 1.
      return this.rewardRedemptionTransactionId.hashCode() + ((hashCode5 + expiryHash) * 31);
    }

    @Override
    public final String toString() {
      StringBuilder builder = new StringBuilder("RedeemRewardByBonusPoint(eventImage=");
      builder.append(this.eventImage);
      builder.append(", eventName=");
      builder.append(this.eventName);
      builder.append(", redeemBonusPoints=");
      builder.append(this.redeemBonusPoints);
      builder.append(", redeemDateTime=");
      builder.append(this.redeemDateTime);
      builder.append(", remainingBonusPoints=");
      builder.append(this.remainingBonusPoints);
      builder.append(", rewardExpiryDate=");
      builder.append(this.rewardExpiryDate);
      builder.append(", rewardRedemptionTransactionId=");
      // The list and the closing parenthesis are passed with the builder to ListToStringHelper.b
      // to finish the text.
      return ListToStringHelper.b(")", builder, this.rewardRedemptionTransactionId);
    }
  }
}
