/*
 * Describes a GraphQL mutation that redeems a reward by credit card, carrying a
 * CreditCardRewardRedeemInput as its only variable. LoginInputAdapter serialises the input under
 * the key "input". KsRewardRedeemDataAdapter decodes the response into Data, then KsRewardRedeem,
 * then RedeemRewardByCreditCard, which holds redirect HTML content, a result and a return message.
 * The mutation object's own equality and hash depend only on the input.
 */
package app.graphql;

import app.gql.input.CreditCardRewardRedeemInput;
import app.gql.input.EnquiryResult;
import app.graphql.adapter.LoginInputAdapter;
import app.graphql.adapter2.KsRewardRedeemDataAdapter;
import java.io.IOException;
import text.StringUtils;

public final class RedeemRewardByCreditCardMutation implements i4.n_2<RedeemRewardByCreditCardMutation.Data> {

  /**
   * The sole variable and the only field used by equals and hashCode. hashCode calls it directly,
   * so it must be non-null.
   */
  public final CreditCardRewardRedeemInput input;

  public RedeemRewardByCreditCardMutation(
    CreditCardRewardRedeemInput creditCardRewardRedeemInput) {
    this.input = creditCardRewardRedeemInput;
  }

  @Override
  public final String a() {
    return "RedeemRewardByCreditCardMutation";
  }

  @Override
  public final i4.p_2 b() {
    return i4.c_2.b(KsRewardRedeemDataAdapter.INSTANCE, false);
  }

  @Override
  public final void c(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters) throws IOException {
    sf.l_2.f(customScalarAdapters, "customScalarAdapters");
    // The key names the $input variable of e(), and the wrapped LoginInputAdapter writes the value
    // right after it, so these two steps must stay in this order.
    jsonWriter.E0("input");
    i4.c_2.b(LoginInputAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, this.input);
  }

  @Override
  public final String d() {
    return "45cc667d7f7c04f813b002437f6c61362730c6575f03dfdb18f6d72c10a151a1";
  }

  @Override
  public final String e() {
    // The variable type is non-null, and three fields are selected, matching the three fields of
    // RedeemRewardByCreditCard one to one.
    return "mutation RedeemRewardByCreditCardMutation($input: GqlKsCreditCardRewardRedeemInput!) { ksRewardRedeem { redeemRewardByCreditCard(input: $input) { redirectHtmlContent result rtnMsg } } }";
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RedeemRewardByCreditCardMutation)) {
      return false;
    }
    RedeemRewardByCreditCardMutation redeemRewardByCreditCardMutation = (RedeemRewardByCreditCardMutation) obj;
    if (!sf.l_2.a(this.input, redeemRewardByCreditCardMutation.input)) {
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
    return "RedeemRewardByCreditCardMutation(input=" + this.input + ")";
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
      if (!(obj instanceof RedeemRewardByCreditCardMutation.Data)) {
        return false;
      }
      RedeemRewardByCreditCardMutation.Data data = (RedeemRewardByCreditCardMutation.Data) obj;
      if (!sf.l_2.a(this.ksRewardRedeem, data.ksRewardRedeem)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // Hashes the innermost object directly. KsRewardRedeem.hashCode returns the same value, so
      // this stays consistent with equals.
      return this.ksRewardRedeem.redeemRewardByCreditCard.hashCode();
    }

    @Override
    public final String toString() {
      return "Data(ksRewardRedeem=" + this.ksRewardRedeem + ")";
    }
  }

  public static final class KsRewardRedeem {

    public final RedeemRewardByCreditCard redeemRewardByCreditCard;

    public KsRewardRedeem(RedeemRewardByCreditCard redeemRewardByCreditCard) {
      this.redeemRewardByCreditCard = redeemRewardByCreditCard;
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
      if (!sf.l_2.a(this.redeemRewardByCreditCard, ksRewardRedeem.redeemRewardByCreditCard)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return this.redeemRewardByCreditCard.hashCode();
    }

    @Override
    public final String toString() {
      return "KsRewardRedeem(redeemRewardByCreditCard=" + this.redeemRewardByCreditCard + ")";
    }
  }

  /**
   * redirectHtmlContent is nullable and compared null-safely, result is compared by reference, and
   * rtnMsg goes through sf.l_2.a. hashCode dereferences result and rtnMsg, so both must be
   * non-null for hashing.
   */
  public static final class RedeemRewardByCreditCard {

    public final String redirectHtmlContent;
    public final EnquiryResult result;
    public final String rtnMsg;

    public RedeemRewardByCreditCard(String redirectHtmlContent, EnquiryResult result, String rtnMsg) {
      this.redirectHtmlContent = redirectHtmlContent;
      this.result = result;
      this.rtnMsg = rtnMsg;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof RedeemRewardByCreditCard)) {
        return false;
      }
      RedeemRewardByCreditCard redeemRewardByCreditCard = (RedeemRewardByCreditCard) obj;
      String redirectHtmlContent = this.redirectHtmlContent;
      String otherRedirectHtmlContent = redeemRewardByCreditCard.redirectHtmlContent;
      if (redirectHtmlContent == null) {
        if (otherRedirectHtmlContent != null) {
          return false;
        }
      } else if (!redirectHtmlContent.equals(otherRedirectHtmlContent)) {
        return false;
      }
      // result is compared with !=, so only the very same instance counts as equal.
      if (this.result != redeemRewardByCreditCard.result) {
        return false;
      }
      if (!sf.l_2.a(this.rtnMsg, redeemRewardByCreditCard.rtnMsg)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      String redirectHtmlContent = this.redirectHtmlContent;
      // A null redirectHtmlContent contributes 0 to the hash.
      int contentHash = 0;
      if (redirectHtmlContent != null) {
        contentHash = redirectHtmlContent.hashCode();
      }
      // Combines as (contentHash * 31 + resultHash) * 31 + rtnMsgHash. For example, with no
      // redirect content, a result hash of 5 and an rtnMsg hash of 2, the value is (0 + 5) * 31 +
      // 2 = 157.
      return this.rtnMsg.hashCode() + ((this.result.hashCode() + (contentHash * 31)) * 31);
    }

    @Override
    public final String toString() {
      StringBuilder builder = new StringBuilder("RedeemRewardByCreditCard(redirectHtmlContent=");
      builder.append(this.redirectHtmlContent);
      builder.append(", result=");
      builder.append(this.result);
      builder.append(", rtnMsg=");
      // rtnMsg and the closing parenthesis are passed with the builder to StringUtils.g to finish
      // the string.
      return StringUtils.g(builder, this.rtnMsg, ")");
    }
  }
}
