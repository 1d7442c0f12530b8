/*
 * Builds the convertWelmeVo GraphQL mutation: serializeVariables writes the wrapped input as the
 * "input" variable through WelmeVoInputAdapter. The reply is read through MemberWelmeVoAdapter
 * into Data, then MemberWelmeVo, then ConvertWelmeVo with its four fields. All fields are final,
 * and equals, hashCode and toString cover them, so replies and mutations can be compared and
 * logged by value.
 */
package app.graphql;

import app.gql.input.WelmeVoConvertWelmeVoInput;
import app.graphql.adapter.WelmeVoInputAdapter;
import app.graphql.adapter2.MemberWelmeVoAdapter;
import app.text.StringUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

/**
 * Runs convertWelmeVo with input. The reply carries a convertId, the welmeVo value, a
 * qrcode and remainingValidSeconds.
 */
public final class ConvertWelmeVoMutation implements Mutation<ConvertWelmeVoMutation.Data> {
  /**
   * Sole state of the mutation. It must not be null, because hashCode reads input.welmeVo.
   */
  public final WelmeVoConvertWelmeVoInput input;

  public ConvertWelmeVoMutation(WelmeVoConvertWelmeVoInput input) {
    this.input = input;
  }

  @Override
  public final String name() {
    return "convertWelmeVo";
  }

  @Override
  public final Adapter adapter() {
    return Adapters.obj(MemberWelmeVoAdapter.INSTANCE, false);
  }

  @Override
  public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    // This name has to match $input in document(), which the server binds by name.
    writer.name("input");
    Adapters.obj(WelmeVoInputAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, input);
  }

  @Override
  public final String id() {
    // Fixed id string returned with the operation. It is not derived from document() here, so
    // changing the query text does not update it.
    return "4afb0e1a6f4fdb2273da5d2ae277264fa9f2591fc94593a1a8eb6bfea5239a9e";
  }

  @Override
  public final String document() {
    // Selects four fields under memberWelmeVo.convertWelmeVo, and the adapter from adapter() must
    // read exactly these into ConvertWelmeVo.
    return "mutation convertWelmeVo($input: GqlWelmeVoConvertWelmeVoInput!) { memberWelmeVo { convertWelmeVo(input: $input) { convertId remainingValidSeconds welmeVo qrcode } } }";
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ConvertWelmeVoMutation)) {
      return false;
    }
    ConvertWelmeVoMutation other = (ConvertWelmeVoMutation) o;
    if (!Intrinsics.areEqual(input, other.input)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Only the welmeVo of input is hashed, so mutations with the same amount share a hash.
    // equals still compares the whole input.
    return input.welmeVo;
  }

  @Override
  public final String toString() {
    return "ConvertWelmeVoMutation(input=" + input + ")";
  }

  public static final class Data implements Mutation.Data {
    public final MemberWelmeVo memberWelmeVo;

    public Data(MemberWelmeVo memberWelmeVo) {
      this.memberWelmeVo = memberWelmeVo;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ConvertWelmeVoMutation.Data)) {
        return false;
      }
      ConvertWelmeVoMutation.Data other = (ConvertWelmeVoMutation.Data) o;
      // Intrinsics.areEqual accepts null here, so equals tolerates a null memberWelmeVo that
      // hashCode does not.
      if (!Intrinsics.areEqual(memberWelmeVo, other.memberWelmeVo)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // Gives the same value as memberWelmeVo.hashCode(), which hashes only
      // convertWelmeVo. Neither may be null.
      return memberWelmeVo.convertWelmeVo.hashCode();
    }

    @Override
    public final String toString() {
      return "Data(memberWelmeVo=" + memberWelmeVo + ")";
    }
  }

  public static final class MemberWelmeVo {
    public final ConvertWelmeVo convertWelmeVo;

    public MemberWelmeVo(ConvertWelmeVo convertWelmeVo) {
      this.convertWelmeVo = convertWelmeVo;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ConvertWelmeVoMutation.MemberWelmeVo)) {
        return false;
      }
      ConvertWelmeVoMutation.MemberWelmeVo other = (ConvertWelmeVoMutation.MemberWelmeVo) o;
      if (!Intrinsics.areEqual(convertWelmeVo, other.convertWelmeVo)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return convertWelmeVo.hashCode();
    }

    @Override
    public final String toString() {
      return "MemberWelmeVo(convertWelmeVo=" + convertWelmeVo + ")";
    }
  }

  public static final class ConvertWelmeVo {
    public final String convertId;

    public final int remainingValidSeconds;

    public final int welmeVo;

    public final String qrcode;

    /**
     * The parameter order (remainingValidSeconds, welmeVo, convertId, qrcode) differs from the
     * field order. Callers must follow this signature; swapping the two ints compiles without
     * complaint.
     */
    public ConvertWelmeVo(int remainingValidSeconds, int welmeVo, String convertId, String qrcode) {
      this.convertId = convertId;
      this.remainingValidSeconds = remainingValidSeconds;
      this.welmeVo = welmeVo;
      this.qrcode = qrcode;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ConvertWelmeVoMutation.ConvertWelmeVo)) {
        return false;
      }
      ConvertWelmeVoMutation.ConvertWelmeVo other = (ConvertWelmeVoMutation.ConvertWelmeVo) o;
      // The string fields go through Intrinsics.areEqual, which accepts null, but hashCode below
      // requires convertId and qrcode to be non-null.
      String otherConvertId = other.convertId;
      if (!Intrinsics.areEqual(convertId, otherConvertId)) {
        return false;
      }
      if (remainingValidSeconds != other.remainingValidSeconds) {
        return false;
      }
      if (welmeVo != other.welmeVo) {
        return false;
      }
      if (!Intrinsics.areEqual(qrcode, other.qrcode)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // A 31-multiplier chain over the four fields. For example, convertId hash 1,
      // remainingValidSeconds 60, welmeVo 5 and qrcode hash 2 give 1*31+60=91, then 91*31+5=2826,
      // then 2826*31=87606, then 87606+2=87608. Overflow wraps without error.
      int h1 = convertId.hashCode() * 31 + remainingValidSeconds;
      h1 = h1 * 31 + welmeVo;
      h1 = h1 * 31;
      return qrcode.hashCode() + h1;
    }

    @Override
    public final String toString() {
      // Fields are appended in declaration order. The last value, qrcode, and the closing ")" are
      // handed to StringUtils.appendAndClose.
      return StringUtils.appendAndClose(new StringBuilder("ConvertWelmeVo(convertId=").append(convertId).append(", remainingValidSeconds=").append(remainingValidSeconds).append(", welmeVo=").append(welmeVo).append(", qrcode="), qrcode, ")");
    }
  }
}
