/*
 * Defines the "REST" status family, whose constructor takes no argument and always stores "1001",
 * so every subclass reports that code.
 */
package app.errors;

import app.base.ErrorCode;

public abstract class RestPaymentStatus extends ErrorCode {
    public final String code;

    public RestPaymentStatus() {
        super(1, "REST");
        this.code = "1001";
    }

    @Override
    public final String getCode() {
        return this.code;
    }

    public static final class RestPaymentCode1001 extends RestPaymentStatus {
        public static final RestPaymentCode1001 INSTANCE = new RestPaymentCode1001();

        public RestPaymentCode1001() { }
    }
}
