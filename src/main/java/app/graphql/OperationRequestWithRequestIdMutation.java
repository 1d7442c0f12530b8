/*
 * Describes one GraphQL mutation that requests a phone operation under a given request id. e()
 * holds the mutation text, c() writes its four variables, and b() supplies the adapter that reads
 * the response into Data. The response nests Authentication, RequestForOperationV2 and
 * RequestOtpResult to match the selection set in e(). Phone, operation type and request id are
 * non-null variables in the text while tresp is optional, and of the four only tresp is
 * null-checked in hashCode.
 */
package app.graphql;

import app.gql.input.AuthFlow;
import app.gql.input.OtpErrorCode;
import app.gql.input.PhoneInput;
import app.graphql.adapter.PhoneNumberInputAdapter;
import app.graphql.adapter2.AuthenticationAdapter4;
import i4.c_2;
import i4.g_2;
import i4.n_2;
import i4.p_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;

public final class OperationRequestWithRequestIdMutation implements n_2<OperationRequestWithRequestIdMutation.Data> {

  public final PhoneInput phone;

  public final AuthFlow operationType;

  public final String requestId;

  public final String tresp;

  /**
   * Returns the operation name declared in e(), which lacks the Mutation suffix of the class name.
   */
  @Override public String a() {
    return "OperationRequestWithRequestId";
  }

  @Override public p_2 b() {
    return c_2.b(AuthenticationAdapter4.INSTANCE, false);
  }

  // Writes each variable as a named JSON field.
  @Override public void c(final e_2 writer,
      final g_2 customScalarAdapters) throws IOException {
    writer.E0("phone");
    c_2.b(PhoneNumberInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, this.phone);
    writer.E0("operationType");
    // operationType is written as its rawValue string rather than through an adapter, so it must
    // be non-null here.
    writer.a0(this.operationType.rawValue);
    writer.E0("requestId");
    c_2.a.a(writer, customScalarAdapters, this.requestId);
    writer.E0("tresp");
    // tresp is declared as an optional String in e(), unlike the required requestId, and is
    // written through its own adapter c_2.g.
    c_2.g.a(writer, customScalarAdapters, this.tresp);
  }

  @Override public String d() {
    return "ad2d207b6543a8789aca135c4dab2ba2b3326a595371c9410bb90954ce08f074";
  }

  /**
   * The input object is built inline from the variables, with $operationType bound to the field
   * purpose, so renaming a variable means editing both this text and c().
   */
  @Override public String e() {
    return "mutation OperationRequestWithRequestId($phone: GqlPhoneInput!, $operationType: GqlOperationType!, $requestId: String!, $tresp: String) { authentication { requestForOperationV2(input: { phone: $phone purpose: $operationType requestId: $requestId tresp: $tresp } ) { operationExpiryDate requestId memberStatus requestOtpResult { remainingValidSeconds } } } }";
  }

  public OperationRequestWithRequestIdMutation(final PhoneInput phone,
      final AuthFlow operationType, final String requestId,
      final String tresp) {
    this.phone = phone;

    this.operationType = operationType;

    this.requestId = requestId;

    this.tresp = tresp;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OperationRequestWithRequestIdMutation)) return false;

    OperationRequestWithRequestIdMutation that = (OperationRequestWithRequestIdMutation) o;;
    if (!l_2.a(this.phone, that.phone)) return false;

    // operationType is compared by reference, not through l_2.a.
    if (this.operationType != that.operationType) return false;

    if (!l_2.a(this.requestId, that.requestId)) return false;

    if (!l_2.a(this.tresp, that.tresp)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Expands to 29791*phone + 961*operationType + 31*requestId + tresp in wrapping int
    // arithmetic, with a null tresp adding 0; phone hash 1, operationType 2, requestId 3 and null
    // tresp give 31*(31*33 + 3) = 31806. phone, operationType and requestId must be non-null.
    int result = 31 * this.phone.hashCode();
    result = 31 * (31 * (result + this.operationType.hashCode()) + this.requestId.hashCode());
    result = result + (tresp == null ? 0 : tresp.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "OperationRequestWithRequestIdMutation(phone=" + this.phone + ", operationType=" + this.operationType + ", requestId=" + this.requestId + ", tresp=" + this.tresp + ")";
  }

  /**
   * Root of the parsed response, holding the authentication object selected at the top of e(); its
   * hashCode needs authentication to be non-null.
   */
  public static final class Data implements n_2.a_2 {
    public final Authentication authentication;

    public Data(final Authentication authentication) {
      this.authentication = authentication;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Data)) return false;

      Data that = (Data) o;;
      if (!l_2.a(this.authentication, that.authentication)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      int result = this.authentication.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "Data(authentication=" + this.authentication + ")";
    }
  }

  public static final class Authentication {
    public final RequestForOperationV2 requestForOperationV2;

    public Authentication(final RequestForOperationV2 requestForOperationV2) {
      this.requestForOperationV2 = requestForOperationV2;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Authentication)) return false;

      Authentication that = (Authentication) o;;
      if (!l_2.a(this.requestForOperationV2, that.requestForOperationV2)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      int result = this.requestForOperationV2.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "Authentication(requestForOperationV2=" + this.requestForOperationV2 + ")";
    }
  }

  public static final class RequestForOperationV2 {
    public final long operationExpiryDate;

    public final String requestId;

    public final OtpErrorCode memberStatus;

    public final RequestOtpResult requestOtpResult;

    public RequestForOperationV2(final long operationExpiryDate, final String requestId,
        final OtpErrorCode memberStatus,
        final RequestOtpResult requestOtpResult) {
      this.operationExpiryDate = operationExpiryDate;

      this.requestId = requestId;

      this.memberStatus = memberStatus;

      this.requestOtpResult = requestOtpResult;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof RequestForOperationV2)) return false;

      RequestForOperationV2 that = (RequestForOperationV2) o;;
      if (!(this.operationExpiryDate == that.operationExpiryDate)) return false;

      if (!l_2.a(this.requestId, that.requestId)) return false;

      // memberStatus is compared by reference, like operationType in the outer class.
      if (this.memberStatus != that.memberStatus) return false;

      if (!l_2.a(this.requestOtpResult, that.requestOtpResult)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      // Chains the fields by 31 in declaration order; requestId and requestOtpResult may be null
      // and then add 0, while memberStatus must be non-null.
      int result = Long.hashCode(this.operationExpiryDate);
      result = 31 * result + (requestId == null ? 0 : requestId.hashCode());
      result = 31 * result + this.memberStatus.hashCode();
      // Adds remainingValidSeconds directly, which equals RequestOtpResult.hashCode() because
      // Integer.hashCode(int) returns its argument; 120 seconds adds 120.
      result = 31 * result + (requestOtpResult == null ? 0 : requestOtpResult.remainingValidSeconds);
      return result;
    }

    @Override
    public String toString() {
      return "RequestForOperationV2(operationExpiryDate=" + this.operationExpiryDate + ", requestId=" + this.requestId + ", memberStatus=" + this.memberStatus + ", requestOtpResult=" + this.requestOtpResult + ")";
    }
  }

  public static final class RequestOtpResult {
    public final int remainingValidSeconds;

    public RequestOtpResult(final int remainingValidSeconds) {
      this.remainingValidSeconds = remainingValidSeconds;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof RequestOtpResult)) return false;

      RequestOtpResult that = (RequestOtpResult) o;;
      if (!(this.remainingValidSeconds == that.remainingValidSeconds)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      int result = Integer.hashCode(this.remainingValidSeconds);
      return result;
    }

    @Override
    public String toString() {
      return "RequestOtpResult(remainingValidSeconds=" + this.remainingValidSeconds + ")";
    }
  }
}
