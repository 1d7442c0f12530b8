/*
 * Models a GraphQL mutation that requests an id for a member operation. It sends one input object
 * and receives a request id, an expiry value and an OTP result. serializeVariables writes the
 * GqlRequestForMemberOperationInput under the name input through PinRequestInputAdapter. adapter()
 * wraps AuthenticationAdapter to read the reply into PinRequestIdData, which nests
 * PinAuthentication, RequestForMemberOperation and a RequestOtpResult that may be null. Equality
 * and hashing of the mutation depend only on the input object.
 */
package app.graphql;

import java.io.IOException;

import app.gql.input.GqlRequestForMemberOperationInput;
import app.graphql.adapter.PinRequestInputAdapter;
import app.graphql.adapter2.AuthenticationAdapter;
import app.graphql.api.Adapters;
import app.graphql.api.ApiResult;
import app.graphql.api.CustomScalarAdapters;
import app.graphql.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import app.graphql.api.WrappedAdapter;

public final class PaymentPinRequestIdMutation implements ApiResult<PaymentPinRequestIdMutation.PinRequestIdData> {
  /**
   * The whole variables object. equals and hashCode defer to its own methods, and hashCode
   * requires it to be non-null.
   */
  public final GqlRequestForMemberOperationInput input;

  public PaymentPinRequestIdMutation(GqlRequestForMemberOperationInput input) {
    this.input = input;
  }

  @Override
  public String operationName() {
    return "PaymentPinRequestIdMutation";
  }

  @Override
  public WrappedAdapter adapter() {
    return Adapters.wrap(AuthenticationAdapter.INSTANCE, false);
  }

  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
    // The null check runs before anything is written to the writer.
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    writer.name("input");
    // The input object goes through PinRequestInputAdapter rather than a scalar adapter. Its name
    // must match $input in document().
    Adapters.wrap(PinRequestInputAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, this.input);
  }

  @Override
  public String id() {
    return "8ed0d2b76af398b821b6e3daee10fb3207a1045e7676acf35c49d1bf67c373f2";
  }

  @Override
  public String document() {
    // Selection set mirrors the nested classes: authentication maps to PinAuthentication,
    // requestForMemberOperation to RequestForMemberOperation and requestOtpResult to
    // RequestOtpResult.
    return "mutation PaymentPinRequestIdMutation($input: GqlRequestForMemberOperationInput!) { authentication { requestForMemberOperation(input: $input) { requestId operationExpiryDate requestOtpResult { remainingValidSeconds } } } }";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (!(o instanceof PaymentPinRequestIdMutation))
      return false;

    PaymentPinRequestIdMutation that = (PaymentPinRequestIdMutation) o;

    if (!Intrinsics.areEqual(this.input, that.input))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = this.input.hashCode();
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("PaymentPinRequestIdMutation(");
    sb.append("input=");
    sb.append(this.input);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Root of the reply. It wraps authentication only, and hashCode needs that field non-null.
   */
  public static final class PinRequestIdData implements ApiResult.ApiResultValue {
    public final PinAuthentication authentication;

    public PinRequestIdData(PinAuthentication authentication) {
      this.authentication = authentication;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o)
        return true;
      if (!(o instanceof PinRequestIdData))
        return false;

      PinRequestIdData that = (PinRequestIdData) o;

      if (!Intrinsics.areEqual(this.authentication, that.authentication))
        return false;
      return true;
    }

    @Override
    public int hashCode() {
      int result = this.authentication.hashCode();
      return result;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      // Printed as Data(...) rather than the class name.
      sb.append("Data(");
      sb.append("authentication=");
      sb.append(this.authentication);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Level holding requestForMemberOperation, compared with areEqual and hashed by delegation.
   */
  public static final class PinAuthentication {
    public final RequestForMemberOperation requestForMemberOperation;

    public PinAuthentication(RequestForMemberOperation requestForMemberOperation) {
      this.requestForMemberOperation = requestForMemberOperation;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o)
        return true;
      if (!(o instanceof PinAuthentication))
        return false;

      PinAuthentication that = (PinAuthentication) o;

      if (!Intrinsics.areEqual(this.requestForMemberOperation, that.requestForMemberOperation))
        return false;
      return true;
    }

    @Override
    public int hashCode() {
      int result = this.requestForMemberOperation.hashCode();
      return result;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Authentication(");
      sb.append("requestForMemberOperation=");
      sb.append(this.requestForMemberOperation);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Result of the request: requestId, a long operationExpiryDate and requestOtpResult. The last
   * may be null, since hashCode handles that case.
   */
  public static final class RequestForMemberOperation {
    public final String requestId;

    public final long operationExpiryDate;

    public final RequestOtpResult requestOtpResult;

    public RequestForMemberOperation(String requestId, long operationExpiryDate,
        RequestOtpResult requestOtpResult) {
      this.requestId = requestId;
      this.operationExpiryDate = operationExpiryDate;
      this.requestOtpResult = requestOtpResult;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o)
        return true;
      if (!(o instanceof RequestForMemberOperation))
        return false;

      RequestForMemberOperation that = (RequestForMemberOperation) o;

      if (!Intrinsics.areEqual(this.requestId, that.requestId))
        return false;
      if (this.operationExpiryDate != that.operationExpiryDate)
        return false;
      if (!Intrinsics.areEqual(this.requestOtpResult, that.requestOtpResult))
        return false;
      return true;
    }

    @Override
    public int hashCode() {
      // requestId is dereferenced here, so hashing needs it non-null even though equals compares
      // it null-tolerantly.
      int result = this.requestId.hashCode();
      // Folds the long into an int the same way Long.hashCode does. For 4294967301 (2^32 + 5), the
      // high word 1 XORed into the low word 5 gives 4.
      result = 31 * result + (int) (this.operationExpiryDate ^ (this.operationExpiryDate >>> 32));
      // A null requestOtpResult contributes 0, which matches equals, where areEqual treats two
      // nulls as equal.
      result = 31 * result + (this.requestOtpResult == null ? 0 : this.requestOtpResult.hashCode());
      return result;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("RequestForMemberOperation(");
      sb.append("requestId=");
      sb.append(this.requestId);
      sb.append(", ");
      sb.append("operationExpiryDate=");
      sb.append(this.operationExpiryDate);
      sb.append(", ");
      sb.append("requestOtpResult=");
      sb.append(this.requestOtpResult);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Wraps the remainingValidSeconds count. Equality is a plain int comparison and the hash is the
   * count itself, e.g. 60 hashes to 60.
   */
  public static final class RequestOtpResult {
    public final int remainingValidSeconds;

    public RequestOtpResult(int remainingValidSeconds) {
      this.remainingValidSeconds = remainingValidSeconds;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o)
        return true;
      if (!(o instanceof RequestOtpResult))
        return false;

      RequestOtpResult that = (RequestOtpResult) o;

      if (this.remainingValidSeconds != that.remainingValidSeconds)
        return false;
      return true;
    }

    @Override
    public int hashCode() {
      int result = this.remainingValidSeconds;
      return result;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("RequestOtpResult(");
      sb.append("remainingValidSeconds=");
      sb.append(this.remainingValidSeconds);
      sb.append(")");
      return sb.toString();
    }
  }
}
