/*
 * Builds the checkWelmeVoRedeemStatus GraphQL query for an Apollo client: the wrapped input is
 * written as the single "input" variable, and the reply is read through MemberWelmeVoDataAdapter.
 * The result nests as Data, then MemberWelmeVo, then CheckRedeemStatus holding one RedeemStatus.
 * Each class compares by value through equals, hashCode and toString, so two queries built from
 * equal inputs compare equal.
 */
package app.graphql;

import app.gql.input.WelmeVoCheckRedeemStatusInput;
import app.gql.input.RedeemStatus;
import app.graphql.adapter.ConvertIdInputAdapter;
import app.graphql.adapter2.MemberWelmeVoDataAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

/**
 * Asks for the redeem status named by input. The reply carries one status under
 * memberWelmeVo.checkRedeemStatus.
 */
public final class CheckWelmeVoRedeemStatusQuery implements Query<CheckWelmeVoRedeemStatusQuery.Data> {
  /**
   * The only state of the query. equals, hashCode, toString and serializeVariables all read it,
   * and hashCode throws NullPointerException if it is null.
   */
  public final WelmeVoCheckRedeemStatusInput input;

  public CheckWelmeVoRedeemStatusQuery(WelmeVoCheckRedeemStatusInput input) {
    this.input = input;
  }

  @Override
  public final String name() {
    return "checkWelmeVoRedeemStatus";
  }

  @Override
  public final Adapter adapter() {
    // The reply is parsed by MemberWelmeVoDataAdapter, wrapped by Adapters.obj with false as its
    // second argument; that adapter must build a Data in the nested shape declared below.
    return Adapters.obj(MemberWelmeVoDataAdapter.INSTANCE, false);
  }

  @Override
  public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    // This name must match $input in document(), because the server binds variables by name.
    writer.name("input");
    // The input object is written with ConvertIdInputAdapter, so the JSON shape of the variable
    // comes from that adapter, not from this class.
    Adapters.obj(ConvertIdInputAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, input);
  }

  @Override
  public final String id() {
    // Fixed id string sent with the operation. Nothing here computes it from document(), so
    // editing the query text leaves this value unchanged.
    return "f4bf6cc193e532ebfd1c7c8683c0f1e2743c812368ef7a1c90d7924711cafede";
  }

  @Override
  public final String document() {
    return "query checkWelmeVoRedeemStatus($input: GqlWelmeVoCheckRedeemStatusInput!) { memberWelmeVo { checkRedeemStatus(input: $input) { status } } }";
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CheckWelmeVoRedeemStatusQuery)) {
      return false;
    }
    CheckWelmeVoRedeemStatusQuery other = (CheckWelmeVoRedeemStatusQuery) o;
    if (!Intrinsics.areEqual(input, other.input)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Hashes only input.convertId, while equals compares the whole input through
    // Intrinsics.areEqual. Equal inputs must therefore carry equal convertId values, and a null
    // convertId throws here.
    return input.convertId.hashCode();
  }

  @Override
  public final String toString() {
    return "CheckWelmeVoRedeemStatusQuery(input=" + input + ")";
  }

  public static final class Data implements Query.Data {
    public final CheckWelmeVoRedeemStatusQuery.MemberWelmeVo memberWelmeVo;

    public Data(CheckWelmeVoRedeemStatusQuery.MemberWelmeVo memberWelmeVo) {
      this.memberWelmeVo = memberWelmeVo;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof CheckWelmeVoRedeemStatusQuery.Data)) {
        return false;
      }
      CheckWelmeVoRedeemStatusQuery.Data other = (CheckWelmeVoRedeemStatusQuery.Data) o;
      // Intrinsics.areEqual accepts null on either side, but hashCode below dereferences
      // memberWelmeVo. A null value therefore passes equals and fails in hashCode.
      if (!Intrinsics.areEqual(memberWelmeVo, other.memberWelmeVo)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return memberWelmeVo.hashCode();
    }

    @Override
    public final String toString() {
      return "Data(memberWelmeVo=" + memberWelmeVo + ")";
    }
  }

  public static final class MemberWelmeVo {
    public final CheckWelmeVoRedeemStatusQuery.CheckRedeemStatus checkRedeemStatus;

    public MemberWelmeVo(CheckWelmeVoRedeemStatusQuery.CheckRedeemStatus checkRedeemStatus) {
      this.checkRedeemStatus = checkRedeemStatus;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof CheckWelmeVoRedeemStatusQuery.MemberWelmeVo)) {
        return false;
      }
      CheckWelmeVoRedeemStatusQuery.MemberWelmeVo other = (CheckWelmeVoRedeemStatusQuery.MemberWelmeVo) o;
      if (!Intrinsics.areEqual(checkRedeemStatus, other.checkRedeemStatus)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // Hashes checkRedeemStatus.status directly. This gives the same value as
      // checkRedeemStatus.hashCode(), since that method returns status.hashCode().
      return checkRedeemStatus.status.hashCode();
    }

    @Override
    public final String toString() {
      return "MemberWelmeVo(checkRedeemStatus=" + checkRedeemStatus + ")";
    }
  }

  public static final class CheckRedeemStatus {
    public final RedeemStatus status;

    public CheckRedeemStatus(RedeemStatus status) {
      this.status = status;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof CheckWelmeVoRedeemStatusQuery.CheckRedeemStatus)) {
        return false;
      }
      CheckWelmeVoRedeemStatusQuery.CheckRedeemStatus other = (CheckWelmeVoRedeemStatusQuery.CheckRedeemStatus) o;
      // Compared with ==, so two replies match only when they hold the same RedeemStatus instance;
      // null on both sides also matches.
      return status == other.status;
    }

    @Override
    public final int hashCode() {
      return status.hashCode();
    }

    @Override
    public final String toString() {
      return "CheckRedeemStatus(status=" + status + ")";
    }
  }
}
