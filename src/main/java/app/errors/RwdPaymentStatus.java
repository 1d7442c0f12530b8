/*
 * Defines the "RWD" family of status codes. Every subclass passes its string through the
 * RwdPaymentStatus constructor, which gives ErrorCode the fixed pair 1 and "RWD", and getCode
 * returns that string. Each top-level final class exposes one INSTANCE, and RwdPaymentGroup
 * gathers 1015, 1016 and 1017 under an abstract supertype.
 */
package app.errors;

import app.base.ErrorCode;

public abstract class RwdPaymentStatus extends ErrorCode {
    /**
     * Final and assigned only in the constructor, so a status never changes its code after
     * creation.
     */
    public final String code;

    /**
     * Shared by every subclass. Any string, null included, is stored unchecked, so new
     * RwdPaymentCode1001("x").getCode() returns "x".
     */
    public RwdPaymentStatus(String code) {
        super(1, "RWD");
        this.code = code;
    }

    /**
     * Final, so no subclass can report anything other than the constructor's string.
     */
    @Override
    public final String getCode() {
        return this.code;
    }

    public static final class RwdPaymentCode1001 extends RwdPaymentStatus {
        /**
         * Created when the class is first initialized; RwdPaymentCode1001.INSTANCE.getCode()
         * returns "1001".
         */
        public static final RwdPaymentCode1001 INSTANCE = new RwdPaymentCode1001("1001");

        public RwdPaymentCode1001(String code) {
            super(code);
        }
    }

    public static final class RwdPaymentCode1002 extends RwdPaymentStatus {
        public static final RwdPaymentCode1002 INSTANCE = new RwdPaymentCode1002("1002");

        public RwdPaymentCode1002(String code) {
            super(code);
        }
    }

    public static final class RwdPaymentCode1003 extends RwdPaymentStatus {
        public static final RwdPaymentCode1003 INSTANCE = new RwdPaymentCode1003("1003");
        public RwdPaymentCode1003(String code) {
            super(code);
        }
    }

    public static final class RwdPaymentCode1004 extends RwdPaymentStatus {
        public static final RwdPaymentCode1004 INSTANCE = new RwdPaymentCode1004("1004");

        public RwdPaymentCode1004(String code) {
            super(code);
        }
    }

    public static final class RwdPaymentCode1005 extends RwdPaymentStatus {
        public static final RwdPaymentCode1005 INSTANCE = new RwdPaymentCode1005("1005");

        public RwdPaymentCode1005(String code) {
            super(code);
        }
    }

    public static final class RwdPaymentCode1007 extends RwdPaymentStatus {
        public static final RwdPaymentCode1007 INSTANCE = new RwdPaymentCode1007("1007");

        public RwdPaymentCode1007(String code) {
            super(code);
        }
    }

    public static final class RwdPaymentCode1008 extends RwdPaymentStatus {
        public static final RwdPaymentCode1008 INSTANCE = new RwdPaymentCode1008("1008");

        public RwdPaymentCode1008(String code) {
            super(code);
        }
    }

    public static final class RwdPaymentCode1009 extends RwdPaymentStatus {
        public static final RwdPaymentCode1009 INSTANCE = new RwdPaymentCode1009("1009");

        public RwdPaymentCode1009(String code) {
            super(code);
        }
    }

    /**
     * Abstract and stateless: it only forwards the string, which lets callers match all three
     * nested codes with one instanceof check. Unlike the payment family, no top-level class here
     * repeats any of its strings.
     */
    public static abstract class RwdPaymentGroup extends RwdPaymentStatus {
        public RwdPaymentGroup(String code) {
            super(code);
        }

        /**
         * Declared out of numeric order (1015, 1017, 1016). The order has no effect, since each
         * class fixes only its own string.
         */
        public static final class RwdGroupPaymentCode1015 extends RwdPaymentGroup {
            public static final RwdGroupPaymentCode1015 INSTANCE = new RwdGroupPaymentCode1015("1015");
            public RwdGroupPaymentCode1015(String code) {
                super(code);
            }
        }

        public static final class RwdGroupPaymentCode1017 extends RwdPaymentGroup {
            public static final RwdGroupPaymentCode1017 INSTANCE = new RwdGroupPaymentCode1017("1017");
            public RwdGroupPaymentCode1017(String code) {
                super(code);
            }
        }

        public static final class RwdGroupPaymentCode1016 extends RwdPaymentGroup {
            public static final RwdGroupPaymentCode1016 INSTANCE = new RwdGroupPaymentCode1016("1016");
            public RwdGroupPaymentCode1016(String code) {
                super(code);
            }
        }
    }

    /**
     * RwdPaymentCode1019 to 1023 sit at the top level, outside the group.
     */
    public static final class RwdPaymentCode1019 extends RwdPaymentStatus {
        public static final RwdPaymentCode1019 INSTANCE = new RwdPaymentCode1019("1019");
        public RwdPaymentCode1019(String code) {
            super(code);
        }
    }

    public static final class RwdPaymentCode1020 extends RwdPaymentStatus {
        public static final RwdPaymentCode1020 INSTANCE = new RwdPaymentCode1020("1020");
        public RwdPaymentCode1020(String code) {
            super(code);
        }
    }

    public static final class RwdPaymentCode1021 extends RwdPaymentStatus {
        public static final RwdPaymentCode1021 INSTANCE = new RwdPaymentCode1021("1021");

        public RwdPaymentCode1021(String code) {
            super(code);
        }
    }

    public static final class RwdPaymentCode1022 extends RwdPaymentStatus {
        public static final RwdPaymentCode1022 INSTANCE = new RwdPaymentCode1022("1022");
        public RwdPaymentCode1022(String code) {
            super(code);
        }
    }

    public static final class RwdPaymentCode1023 extends RwdPaymentStatus {
        public static final RwdPaymentCode1023 INSTANCE = new RwdPaymentCode1023("1023");
        public RwdPaymentCode1023(String code) {
            super(code);
        }
    }
}
