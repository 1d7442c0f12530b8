/*
 * Describes one GraphQL mutation that sets a payment card as the default. c() writes its single
 * input variable, e() holds the mutation text, and b() supplies the adapter that reads the
 * response into Data. The response is only Data, then Payment, then setDefaultCard, a boolean
 * field with no sub-selection of its own.
 */
package app.graphql;

import app.gql.input.PaymentMeansSetDefaultInput;
import app.graphql.adapter.MeanIdInputAdapter2;
import app.graphql.adapter2.PaymentAdapter3;
import i4.c_2;
import i4.g_2;
import i4.n_2;
import i4.p_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;

public final class SetCardAsDefaultMutation implements n_2<SetCardAsDefaultMutation.Data> {
  public final PaymentMeansSetDefaultInput input;

  /**
   * Matches the operation name declared after the mutation keyword in e().
   */
  @Override public String a() {
    return "SetCardAsDefault";
  }

  @Override public p_2 b() {
    return c_2.b(PaymentAdapter3.INSTANCE, false);
  }

  @Override public void c(final e_2 writer,
      final g_2 customScalarAdapters) throws IOException {
    writer.E0("input");
    // Writes the variable under the key "input", matching $input in e(), and serializes its fields
    // through MeanIdInputAdapter2.
    c_2.b(MeanIdInputAdapter2.INSTANCE, false).a(writer, customScalarAdapters, this.input);
  }

  @Override public String d() {
    return "886bd743405d6e5d329e14ec43543e142769598fe2c8578dc01bef7fd11ef32f";
  }

  @Override public String e() {
    return "mutation SetCardAsDefault($input: GqlPaymentMeansSetDefaultInput!) { payment { setDefaultCard(input: $input) } }";
  }

  public SetCardAsDefaultMutation(final PaymentMeansSetDefaultInput input) {
    this.input = input;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SetCardAsDefaultMutation)) return false;

    SetCardAsDefaultMutation that = (SetCardAsDefaultMutation) o;;
    if (!l_2.a(this.input, that.input)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // meanId is used directly as the hash, so input must be non-null; an input with meanId 42
    // hashes to 42.
    int result = this.input.meanId;
    return result;
  }

  @Override
  public String toString() {
    return "SetCardAsDefaultMutation(input=" + this.input + ")";
  }

  public static final class Data implements n_2.a_2 {
    public final Payment payment;

    public Data(final Payment payment) {
      this.payment = payment;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Data)) return false;

      Data that = (Data) o;;
      if (!l_2.a(this.payment, that.payment)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      int result = this.payment.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "Data(payment=" + this.payment + ")";
    }
  }

  public static final class Payment {
    /**
     * A primitive boolean, so hashCode yields 1231 for true and 1237 for false.
     */
    public final boolean setDefaultCard;

    public Payment(final boolean setDefaultCard) {
      this.setDefaultCard = setDefaultCard;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Payment)) return false;

      Payment that = (Payment) o;;
      if (!(this.setDefaultCard == that.setDefaultCard)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      int result = Boolean.hashCode(this.setDefaultCard);
      return result;
    }

    @Override
    public String toString() {
      return "Payment(setDefaultCard=" + this.setDefaultCard + ")";
    }
  }
}
