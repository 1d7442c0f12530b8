/*
 * Describes one GraphQL query that checks a car-park WeChat payment status. e() holds the query
 * text, c() writes its single input variable, and b() supplies the adapter that reads the response
 * into Data. The nested Data, CarPark and CheckWeChatPaymentStatus classes follow the selection
 * set carPark, then checkWeChatPaymentStatus, then gracePeriod and success, one class per level,
 * and each compares by value.
 */
package app.graphql;

import app.gql.input.GqlParkingCheckingWechatPaymentStatusInput;
import app.graphql.adapter.OrderIdInputAdapter;
import app.graphql.adapter2.CarParkAdapter7;
import i4.c_2;
import i4.g_2;
import i4.p_2;
import i4.q_2;
import i4.s_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;

public final class CheckParkingWeChatPaymentQuery implements s_2<CheckParkingWeChatPaymentQuery.Data> {
  public final GqlParkingCheckingWechatPaymentStatusInput input;

  /**
   * Returns the same name that follows the query keyword in e(), so the two are changed together.
   */
  @Override public String a() {
    return "CheckParkingWeChatPaymentQuery";
  }

  @Override public p_2 b() {
    return c_2.b(CarParkAdapter7.INSTANCE, false);
  }

  /**
   * Writes the variable under the key "input", matching $input in e(), and leaves the fields of
   * the input object to OrderIdInputAdapter.
   */
  @Override public void c(final e_2 writer,
      final g_2 customScalarAdapters) throws IOException {
    writer.E0("input");
    c_2.b(OrderIdInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, this.input);
  }

  @Override public String d() {
    return "9751c661c0339c396a56f5ccd39296e55321c3612244409d340e610cbe40dccf";
  }

  /**
   * The nested classes below hold exactly gracePeriod and success, so a field added to this
   * selection set has no field to land in until one is added there.
   */
  @Override public String e() {
    return "query CheckParkingWeChatPaymentQuery($input: GqlParkingCheckingWechatPaymentStatusInput!) { carPark { checkWeChatPaymentStatus(input: $input) { gracePeriod success } } }";
  }

  public CheckParkingWeChatPaymentQuery(
      final GqlParkingCheckingWechatPaymentStatusInput input) {
    this.input = input;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CheckParkingWeChatPaymentQuery)) return false;

    CheckParkingWeChatPaymentQuery that = (CheckParkingWeChatPaymentQuery) o;;
    if (!l_2.a(this.input, that.input)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = this.input.orderId.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "CheckParkingWeChatPaymentQuery(input=" + this.input + ")";
  }

  public static final class Data implements q_2.a_2 {
    public final CarPark carPark;

    public Data(final CarPark carPark) {
      this.carPark = carPark;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Data)) return false;

      Data that = (Data) o;;
      if (!l_2.a(this.carPark, that.carPark)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      int result = this.carPark.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "Data(carPark=" + this.carPark + ")";
    }
  }

  public static final class CarPark {
    public final CheckWeChatPaymentStatus checkWeChatPaymentStatus;

    public CarPark(final CheckWeChatPaymentStatus checkWeChatPaymentStatus) {
      this.checkWeChatPaymentStatus = checkWeChatPaymentStatus;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof CarPark)) return false;

      CarPark that = (CarPark) o;;
      if (!l_2.a(this.checkWeChatPaymentStatus, that.checkWeChatPaymentStatus)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      int result = this.checkWeChatPaymentStatus.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "CarPark(checkWeChatPaymentStatus=" + this.checkWeChatPaymentStatus + ")";
    }
  }

  public static final class CheckWeChatPaymentStatus {
    /**
     * Integer rather than int, so gracePeriod may be null; equals passes it to l_2.a and hashCode
     * counts null as 0.
     */
    public final Integer gracePeriod;

    public final boolean success;

    public CheckWeChatPaymentStatus(final Integer gracePeriod, final boolean success) {
      this.gracePeriod = gracePeriod;

      this.success = success;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof CheckWeChatPaymentStatus)) return false;

      CheckWeChatPaymentStatus that = (CheckWeChatPaymentStatus) o;;
      if (!l_2.a(this.gracePeriod, that.gracePeriod)) return false;

      if (!(this.success == that.success)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      // Combines both fields with the usual factor 31: gracePeriod 5 and success true give 31*5 +
      // Boolean.hashCode(true) = 155 + 1231 = 1386.
      int result = (gracePeriod == null ? 0 : gracePeriod.hashCode());
      result = 31 * result + Boolean.hashCode(this.success);
      return result;
    }

    @Override
    public String toString() {
      return "CheckWeChatPaymentStatus(gracePeriod=" + this.gracePeriod + ", success=" + this.success + ")";
    }
  }
}
