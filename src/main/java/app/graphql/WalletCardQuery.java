/*
 * Describes a GraphQL query with no variables that reads the entries under payment.myPaymentMean.
 * Each entry has a card number prefix and suffix, expiry month and year, id, default flag,
 * provider and status. PaymentAdapter6 decodes the reply into Data, which wraps Payment, whose raw
 * ArrayList holds the entries. MyPaymentMean holds the fields of one entry and compares and hashes
 * them field by field.
 */
package app.graphql;

import app.gql.input.PaymentMeanStatus;
import app.gql.input.PaymentProvider;
import app.graphql.adapter2.PaymentAdapter6;
import hashing.HashUtils;
import java.util.ArrayList;
import listing.ListToStringHelper;

public final class WalletCardQuery implements i4.s_2<WalletCardQuery.Data> {

  @Override
  public final String a() {
    return "WalletCardQuery";
  }

  @Override
  public final i4.p_2 b() {
    return i4.c_2.b(PaymentAdapter6.INSTANCE, false);
  }

  @Override
  public final void c(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters) {
    // Nothing is written because the query declares no variables.
    sf.l_2.f(customScalarAdapters, "customScalarAdapters");
  }

  @Override
  public final String d() {
    return "50e9e3da17fe92feda487130252c1cd9ece39d8519950935bfe195cdc7b80aaf";
  }

  @Override
  public final String e() {
    return "query WalletCardQuery { payment { myPaymentMean { cardNumberPrefix cardNumberSuffix expiryMonth expiryYear id isDefault paymentProvider status } } }";
  }

  @Override
  public final boolean equals(Object obj) {
    // The query has no state, so any object of exactly this class is equal to it.
    if (obj != null && obj.getClass() == WalletCardQuery.class) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The hash depends only on the class literal, so all instances share it and agree with equals.
    return sf.A_2.a(WalletCardQuery.class).hashCode();
  }

  public static final class Data implements i4.q_2.a_2 {

    public final Payment payment;

    public Data(Payment payment) {
      this.payment = payment;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof WalletCardQuery.Data)) {
        return false;
      }
      WalletCardQuery.Data data = (WalletCardQuery.Data) obj;
      if (!sf.l_2.a(this.payment, data.payment)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // Hashes the list directly. Payment.hashCode returns the same list hash, so this matches
      // equals.
      return this.payment.myPaymentMean.hashCode();
    }

    @Override
    public final String toString() {
      return "Data(payment=" + this.payment + ")";
    }
  }

  /**
   * The card number and expiry strings are nullable and compared null-safely, and id and isDefault
   * are primitives. paymentProvider and status are compared by reference and dereferenced in
   * hashCode, so they must be non-null for hashing.
   */
  public static final class MyPaymentMean {

    public final String cardNumberPrefix;
    public final String cardNumberSuffix;
    /**
     * Expiry month and year are kept as strings, so "07" and "7" are different values.
     */
    public final String expiryMonth;
    public final String expiryYear;
    public final int id;
    public final boolean isDefault;
    public final PaymentProvider paymentProvider;
    public final PaymentMeanStatus status;

    public MyPaymentMean(String cardNumberPrefix, String cardNumberSuffix, String expiryMonth, String expiryYear, int id, boolean isDefault, PaymentProvider paymentProvider, PaymentMeanStatus status) {
      this.cardNumberPrefix = cardNumberPrefix;
      this.cardNumberSuffix = cardNumberSuffix;
      this.expiryMonth = expiryMonth;
      this.expiryYear = expiryYear;
      this.id = id;
      this.isDefault = isDefault;
      this.paymentProvider = paymentProvider;
      this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof WalletCardQuery.MyPaymentMean)) {
        return false;
      }
      WalletCardQuery.MyPaymentMean myPaymentMean = (WalletCardQuery.MyPaymentMean) obj;
      String cardNumberPrefix = this.cardNumberPrefix;
      String otherCardNumberPrefix = myPaymentMean.cardNumberPrefix;
      if (cardNumberPrefix == null) {
        if (otherCardNumberPrefix != null) {
          return false;
        }
      } else if (!cardNumberPrefix.equals(otherCardNumberPrefix)) {
        return false;
      }
      String cardNumberSuffix = this.cardNumberSuffix;
      String otherCardNumberSuffix = myPaymentMean.cardNumberSuffix;
      if (cardNumberSuffix == null) {
        if (otherCardNumberSuffix != null) {
          return false;
        }
      } else if (!cardNumberSuffix.equals(otherCardNumberSuffix)) {
        return false;
      }
      String expiryMonth = this.expiryMonth;
      String otherExpiryMonth = myPaymentMean.expiryMonth;
      if (expiryMonth == null) {
        if (otherExpiryMonth != null) {
          return false;
        }
      } else if (!expiryMonth.equals(otherExpiryMonth)) {
        return false;
      }
      String expiryYear = this.expiryYear;
      String otherExpiryYear = myPaymentMean.expiryYear;
      if (expiryYear == null) {
        if (otherExpiryYear != null) {
          return false;
        }
      } else if (!expiryYear.equals(otherExpiryYear)) {
        return false;
      }
      if (this.id != myPaymentMean.id) {
        return false;
      }
      if (this.isDefault != myPaymentMean.isDefault) {
        return false;
      }
      // Provider and status are compared with !=, so only the same instance matches.
      if (this.paymentProvider != myPaymentMean.paymentProvider) {
        return false;
      }
      if (this.status != myPaymentMean.status) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // cardNumberPrefix (0 when null) is multiplied by 31, then suffix, month and year are folded
      // in through nested HashUtils.c calls with 31. Next, id is added and the sum multiplied by
      // 31. The flag then adds 1231 for true or 1237 for false, the same values Boolean.hashCode
      // uses.
      int hashCode = ((HashUtils.c(HashUtils.c(HashUtils.c((this.cardNumberPrefix == null ? 0 : this.cardNumberPrefix.hashCode()) * 31, this.cardNumberSuffix, 31), this.expiryMonth, 31), this.expiryYear, 31) + this.id) * 31
          + (this.isDefault ? 1231 : 1237)) * 31;
      int hashCode2 = (this.paymentProvider.hashCode() + hashCode) * 31;
      // The status hash is added last with no further multiply.
      return this.status.hashCode() + hashCode2;
    }

    @Override
    public final String toString() {
      StringBuilder builder = new StringBuilder("MyPaymentMean(cardNumberPrefix=");
      builder.append(this.cardNumberPrefix);
      builder.append(", cardNumberSuffix=");
      builder.append(this.cardNumberSuffix);
      builder.append(", expiryMonth=");
      builder.append(this.expiryMonth);
      builder.append(", expiryYear=");
      builder.append(this.expiryYear);
      builder.append(", id=");
      builder.append(this.id);
      builder.append(", isDefault=");
      builder.append(this.isDefault);
      builder.append(", paymentProvider=");
      builder.append(this.paymentProvider);
      builder.append(", status=");
      builder.append(this.status);
      builder.append(")");
      return builder.toString();
    }
  }

  public static final class Payment {

    /**
     * Raw ArrayList of entries compared with ArrayList.equals, so the same cards in another order
     * make a different Payment.
     */
    public final ArrayList myPaymentMean;

    public Payment(ArrayList myPaymentMean) {
      this.myPaymentMean = myPaymentMean;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof WalletCardQuery.Payment)) {
        return false;
      }
      WalletCardQuery.Payment payment = (WalletCardQuery.Payment) obj;
      if (!this.myPaymentMean.equals(payment.myPaymentMean)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return this.myPaymentMean.hashCode();
    }

    @Override
    public final String toString() {
      StringBuilder builder = new StringBuilder("Payment(myPaymentMean=");
      // The list and the closing parenthesis are passed with the builder to ListToStringHelper.b
      // to finish the text.
      return ListToStringHelper.b(")", builder, this.myPaymentMean);
    }
  }
}
