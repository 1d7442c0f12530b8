/*
 * Defines a closed family of payment status codes. Each nested final class fixes one code string
 * and exposes a shared INSTANCE. Abstract group classes (card, online, QR, transfer, wallet)
 * gather some of these codes under a common supertype. Every constructor leads into PaymentStatus,
 * which hands ErrorCode the same pair, 1 and "PAYMENT", and stores the per-class string that
 * getCode returns. Several strings appear twice, once at top level and once inside a group, so for
 * those codes only the runtime class tells them apart.
 */
package app.errors;

import app.base.ErrorCode;

/**
 * Abstract, so a status is always one of the subclasses; the code string is the only state that
 * varies between them.
 */
public abstract class PaymentStatus extends ErrorCode {
    /**
     * Final and set only in the constructor, so a status never changes its code. It is public, so
     * callers can read it directly as well as through getCode.
     */
    public final String code;

    /**
     * Every payment status passes the same two values to ErrorCode, so only code separates one
     * subclass from another. A null or arbitrary string is stored as given, since nothing here
     * checks it.
     */
    public PaymentStatus(String code) {
        super(1, "PAYMENT");
        this.code = code;
    }

    /**
     * Final, so no subclass or group can report any string other than the one given to the
     * constructor.
     */
    @Override
    public final String getCode() {
        return this.code;
    }

    public static final class PaymentCode1001 extends PaymentStatus {
        /**
         * Each INSTANCE is built when its class is first initialized, so
         * PaymentCode1001.INSTANCE.getCode() returns "1001". The constructors stay public, so the
         * class name does not fix the value: new PaymentCode1001("9999").getCode() returns "9999".
         */
        public static final PaymentCode1001 INSTANCE = new PaymentCode1001("1001");

        public PaymentCode1001(String code) {
            super(code);
        }
    }

    public static final class PaymentCode1002 extends PaymentStatus {
        public static final PaymentCode1002 INSTANCE = new PaymentCode1002("1002");

        public PaymentCode1002(String code) {
            super(code);
        }
    }

    public static final class PaymentCode1003 extends PaymentStatus {
        public static final PaymentCode1003 INSTANCE = new PaymentCode1003("1003");
        public PaymentCode1003(String code) {
            super(code);
        }
    }

    public static final class PaymentCode1004 extends PaymentStatus {
        public static final PaymentCode1004 INSTANCE = new PaymentCode1004("1004");

        public PaymentCode1004(String code) {
            super(code);
        }
    }

    public static final class PaymentCode1005 extends PaymentStatus {
        public static final PaymentCode1005 INSTANCE = new PaymentCode1005("1005");

        public PaymentCode1005(String code) {
            super(code);
        }
    }

    public static final class PaymentCode1006 extends PaymentStatus {
        public static final PaymentCode1006 INSTANCE = new PaymentCode1006("1006");

        public PaymentCode1006(String code) {
            super(code);
        }
    }

    public static final class PaymentCode1007 extends PaymentStatus {
        public static final PaymentCode1007 INSTANCE = new PaymentCode1007("1007");

        public PaymentCode1007(String code) {
            super(code);
        }
    }

    public static final class PaymentCode1008 extends PaymentStatus {
        public static final PaymentCode1008 INSTANCE = new PaymentCode1008("1008");

        public PaymentCode1008(String code) {
            super(code);
        }
    }

    public static final class PaymentCode1009 extends PaymentStatus {
        public static final PaymentCode1009 INSTANCE = new PaymentCode1009("1009");

        public PaymentCode1009(String code) {
            super(code);
        }
    }

    public static final class PaymentCode1010 extends PaymentStatus {
        public static final PaymentCode1010 INSTANCE = new PaymentCode1010("1010");

        public PaymentCode1010(String code) {
            super(code);
        }
    }

    public static final class PaymentCode1011 extends PaymentStatus {
        public static final PaymentCode1011 INSTANCE = new PaymentCode1011("1011");
        public PaymentCode1011(String code) {
            super(code);
        }
    }

    /**
     * Puts CardPaymentCode1012 and CardPaymentCode1013 under one abstract type, so a caller can
     * test for both with a single instanceof check. The group adds no state and forwards its
     * string unchanged.
     */
    public static abstract class CardPaymentGroup extends PaymentStatus {
        public CardPaymentGroup(String str) {
            super(str);
        }

        /**
         * Reports "1012", the same string as the top-level PaymentCode1012; only an instanceof
         * CardPaymentGroup check separates the two.
         */
        public static final class CardPaymentCode1012 extends CardPaymentGroup {
            public static final CardPaymentCode1012 INSTANCE = new CardPaymentCode1012("1012");

            public CardPaymentCode1012(String code) {
                super(code);
            }
        }

        public static final class CardPaymentCode1013 extends CardPaymentGroup {
            public static final CardPaymentCode1013 INSTANCE = new CardPaymentCode1013("1013");

            public CardPaymentCode1013(String code) {
                super(code);
            }
        }
    }

    /**
     * Shares "1012" with CardPaymentGroup.CardPaymentCode1012 but does not extend that group, so
     * comparing getCode results alone treats the two as equal.
     */
    public static final class PaymentCode1012 extends PaymentStatus {
        public static final PaymentCode1012 INSTANCE = new PaymentCode1012("1012");

        public PaymentCode1012(String code) {
            super(code);
        }
    }

    public static final class PaymentCode1013 extends PaymentStatus {
        public static final PaymentCode1013 INSTANCE = new PaymentCode1013("1013");

        public PaymentCode1013(String code) {
            super(code);
        }
    }

    /**
     * Nests its three codes out of numeric order (1016 before 1014). The order has no effect,
     * because each class fixes only its own string.
     */
    public static abstract class OnlinePaymentGroup extends PaymentStatus {
        public OnlinePaymentGroup(String str) {
            super(str);
        }

        public static final class OnlinePaymentCode1016 extends OnlinePaymentGroup {
            public static final OnlinePaymentCode1016 INSTANCE = new OnlinePaymentCode1016("1016");

            public OnlinePaymentCode1016(String code) {
                super(code);
            }
        }

        public static final class OnlinePaymentCode1014 extends OnlinePaymentGroup {
            public static final OnlinePaymentCode1014 INSTANCE = new OnlinePaymentCode1014("1014");

            public OnlinePaymentCode1014(String code) {
                super(code);
            }
        }

        public static final class OnlinePaymentCode1015 extends OnlinePaymentGroup {
            public static final OnlinePaymentCode1015 INSTANCE = new OnlinePaymentCode1015("1015");

            public OnlinePaymentCode1015(String code) {
                super(code);
            }
        }
    }

    /**
     * PaymentCode1014 through 1016 repeat the strings of the three OnlinePaymentGroup classes
     * without belonging to that group.
     */
    public static final class PaymentCode1014 extends PaymentStatus {
        public static final PaymentCode1014 INSTANCE = new PaymentCode1014("1014");

        public PaymentCode1014(String code) {
            super(code);
        }
    }

    public static final class PaymentCode1015 extends PaymentStatus {
        public static final PaymentCode1015 INSTANCE = new PaymentCode1015("1015");

        public PaymentCode1015(String code) {
            super(code);
        }
    }

    public static final class PaymentCode1016 extends PaymentStatus {
        public static final PaymentCode1016 INSTANCE = new PaymentCode1016("1016");

        public PaymentCode1016(String code) {
            super(code);
        }
    }

    /**
     * Holds 1017, 1019 and 1018; PaymentCode1017 to 1019 below repeat these strings outside the
     * group.
     */
    public static abstract class QrPaymentGroup extends PaymentStatus {
        public QrPaymentGroup(String str) {
            super(str);
        }

        public static final class QrPaymentCode1017 extends QrPaymentGroup {
            public static final QrPaymentCode1017 INSTANCE = new QrPaymentCode1017("1017");

            public QrPaymentCode1017(String code) {
                super(code);
            }
        }

        public static final class QrPaymentCode1019 extends QrPaymentGroup {
            public static final QrPaymentCode1019 INSTANCE = new QrPaymentCode1019("1019");
            public QrPaymentCode1019(String code) {
                super(code);
            }
        }

        public static final class QrPaymentCode1018 extends QrPaymentGroup {
            public static final QrPaymentCode1018 INSTANCE = new QrPaymentCode1018("1018");

            public QrPaymentCode1018(String code) {
                super(code);
            }
        }
    }

    public static final class PaymentCode1017 extends PaymentStatus {
        public static final PaymentCode1017 INSTANCE = new PaymentCode1017("1017");

        public PaymentCode1017(String code) {
            super(code);
        }
    }

    public static final class PaymentCode1018 extends PaymentStatus {
        public static final PaymentCode1018 INSTANCE = new PaymentCode1018("1018");

        public PaymentCode1018(String code) {
            super(code);
        }
    }

    public static final class PaymentCode1019 extends PaymentStatus {
        public static final PaymentCode1019 INSTANCE = new PaymentCode1019("1019");

        public PaymentCode1019(String code) {
            super(code);
        }
    }

    /**
     * Shares "1020" with TransferPaymentGroup.TransferPaymentCode1020, which is declared after it.
     * An instanceof TransferPaymentGroup check is the only way in this class tree to tell the two
     * apart.
     */
    public static final class PaymentCode1020 extends PaymentStatus {
        public static final PaymentCode1020 INSTANCE = new PaymentCode1020("1020");

        public PaymentCode1020(String code) {
            super(code);
        }
    }

    /**
     * Groups 1020 and 1021. No top-level class here repeats "1021", so that string alone
     * identifies its class.
     */
    public static abstract class TransferPaymentGroup extends PaymentStatus {
        public TransferPaymentGroup(String str) {
            super(str);
        }

        public static final class TransferPaymentCode1020 extends TransferPaymentGroup {
            public static final TransferPaymentCode1020 INSTANCE = new TransferPaymentCode1020("1020");

            public TransferPaymentCode1020(String code) {
                super(code);
            }
        }

        public static final class TransferPaymentCode1021 extends TransferPaymentGroup {
            public static final TransferPaymentCode1021 INSTANCE = new TransferPaymentCode1021("1021");

            public TransferPaymentCode1021(String code) {
                super(code);
            }
        }
    }

    public static final class PaymentCode1022 extends PaymentStatus {
        public static final PaymentCode1022 INSTANCE = new PaymentCode1022("1022");

        public PaymentCode1022(String code) {
            super(code);
        }
    }

    public static final class PaymentCode1023 extends PaymentStatus {
        public static final PaymentCode1023 INSTANCE = new PaymentCode1023("1023");

        public PaymentCode1023(String code) {
            super(code);
        }
    }

    public static final class PaymentCode1024 extends PaymentStatus {
        public static final PaymentCode1024 INSTANCE = new PaymentCode1024("1024");

        public PaymentCode1024(String code) {
            super(code);
        }
    }

    /**
     * Holds 1031 and 1033; neither string appears anywhere else in this class.
     */
    public static abstract class WalletPaymentGroup extends PaymentStatus {
        public WalletPaymentGroup(String code) {
            super(code);
        }

        public static final class WalletPaymentCode1031 extends WalletPaymentGroup {
            public static final WalletPaymentCode1031 INSTANCE = new WalletPaymentCode1031("1031");

            public WalletPaymentCode1031(String code) {
                super(code);
            }
        }

        public static final class WalletPaymentCode1033 extends WalletPaymentGroup {
            public static final WalletPaymentCode1033 INSTANCE = new WalletPaymentCode1033("1033");

            public WalletPaymentCode1033(String code) {
                super(code);
            }
        }
    }
}
