/*
 * Describes a GraphQL query with no variables that reads amount from earnPoint.getIpeResult.
 * EarnPointWrapperAdapter decodes responses into Data, which nests EarnPoint and GetIpeResult to
 * mirror the selection set. Each nested class compares and hashes by its single field.
 */
package app.graphql;

import app.graphql.adapter2.EarnPointWrapperAdapter;

public final class IPEResultQuery implements i4.s_2<IPEResultQuery.Data> {

  @Override
  public final String a() {
    return "IPEResultQuery";
  }

  @Override
  public final i4.p_2 b() {
    return i4.c_2.b(EarnPointWrapperAdapter.INSTANCE, false);
  }

  @Override
  public final void c(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters) {
    // No variables are declared in e(), so after the call on customScalarAdapters nothing is
    // written.
    sf.l_2.f(customScalarAdapters, "customScalarAdapters");
  }

  @Override
  public final String d() {
    return "7e887970531ca936d2210258a702b18abd71d3fc2d49aca24226fd07f3751c02";
  }

  @Override
  public final String e() {
    return "query IPEResultQuery { earnPoint { getIpeResult { amount } } }";
  }

  @Override
  public final boolean equals(Object obj) {
    // The query has no fields, so any instance of exactly this class equals any other. The
    // getClass check excludes null and every other type.
    if (obj != null && obj.getClass() == IPEResultQuery.class) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The hash is derived only from the class literal, so every instance hashes alike, which keeps
    // hashCode consistent with equals.
    return sf.A_2.a(IPEResultQuery.class).hashCode();
  }

  public static final class Data implements i4.q_2.a_2 {

    public final EarnPoint earnPoint;

    public Data(EarnPoint earnPoint) {
      this.earnPoint = earnPoint;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof IPEResultQuery.Data)) {
        return false;
      }
      IPEResultQuery.Data data = (IPEResultQuery.Data) obj;
      if (!sf.l_2.a(this.earnPoint, data.earnPoint)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // Reaches through earnPoint to getIpeResult. EarnPoint.hashCode returns the same value, so
      // this agrees with equals.
      return this.earnPoint.getIpeResult.hashCode();
    }

    @Override
    public final String toString() {
      return "Data(earnPoint=" + this.earnPoint + ")";
    }
  }

  public static final class EarnPoint {

    public final GetIpeResult getIpeResult;

    public EarnPoint(GetIpeResult getIpeResult) {
      this.getIpeResult = getIpeResult;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof IPEResultQuery.EarnPoint)) {
        return false;
      }
      IPEResultQuery.EarnPoint earnPoint = (IPEResultQuery.EarnPoint) obj;
      if (!sf.l_2.a(this.getIpeResult, earnPoint.getIpeResult)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return this.getIpeResult.hashCode();
    }

    @Override
    public final String toString() {
      return "EarnPoint(getIpeResult=" + this.getIpeResult + ")";
    }
  }

  public static final class GetIpeResult {

    /**
     * May be null, and hashCode maps null to 0. A present amount uses Integer.hashCode, which is
     * the value itself, so 250 hashes to 250.
     */
    public final Integer amount;

    public GetIpeResult(Integer amount) {
      this.amount = amount;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof IPEResultQuery.GetIpeResult)) {
        return false;
      }
      IPEResultQuery.GetIpeResult getIpeResult = (IPEResultQuery.GetIpeResult) obj;
      if (!sf.l_2.a(this.amount, getIpeResult.amount)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      Integer amount = this.amount;
      if (amount == null) {
        return 0;
      }
      return amount.hashCode();
    }

    @Override
    public final String toString() {
      return "GetIpeResult(amount=" + this.amount + ")";
    }
  }
}
