/*
 * Defines the "W" status family with two codes, 1001 and 1002, each exposed as an INSTANCE whose
 * getCode returns its string.
 */
package app.errors;

import app.base.ErrorCode;

/**
 * Not abstract, unlike the other families, so a bare WritePaymentStatus with any code can be
 * created directly.
 */
public class WritePaymentStatus extends ErrorCode {
    public final String code;

    public WritePaymentStatus(String code) {
        super(1, "W");
        this.code = code;
    }

    @Override
    public final String getCode() {
        return this.code;
    }

    public static final class WritePaymentCode1001 extends WritePaymentStatus {

        public static final WritePaymentCode1001 INSTANCE = new WritePaymentCode1001("1001");

        public WritePaymentCode1001(String code) {
            super(code);
        }
    }

    public static final class WritePaymentCode1002 extends WritePaymentStatus {
        public static final WritePaymentCode1002 INSTANCE = new WritePaymentCode1002("1002");

        public WritePaymentCode1002(String code) {
            super(code);
        }
    }
}
