/*
 * Payment methods that a payment is built from. The online kinds carry data; two data-free
 * singletons cover offline and points-only payment. A card payment pairs device parameters with
 * the card method from app.payment.PaymentMethod. A WeChat payment carries only a device type.
 * OfflinePayment and PointOnlyPayment are shared instances with fixed hashes and names. The
 * OnlinePayment layer lets callers use instanceof to separate the two kinds that carry data from
 * the two singletons.
 */
package app.payment.model;

import intrinsics.Intrinsics;

import app.gql.input.WelmeVoPaymentResultScreenRoute;

public abstract class PaymentMethod {

    public static abstract class OnlinePayment extends PaymentMethod {

        public static final class CreditCardPayment extends OnlinePayment {
            public final CreditCardPaymentParam cardPaymentParam;
            public final app.payment.PaymentMethod.CreditCard paymentMethod;

            /**
             * Both arguments are null-checked, so equals and hashCode can dereference them.
             */
            public CreditCardPayment(CreditCardPaymentParam creditCardPaymentParam, app.payment.PaymentMethod.CreditCard creditCard) {
                Intrinsics.checkNotNullParameter(creditCardPaymentParam, "cardPaymentParam");
                Intrinsics.checkNotNullParameter(creditCard, "paymentMethod");
                this.cardPaymentParam = creditCardPaymentParam;
                this.paymentMethod = creditCard;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CreditCardPayment)) {
                    return false;
                }
                CreditCardPayment creditCardPayment = (CreditCardPayment) obj;
                if (!Intrinsics.areEqual(this.cardPaymentParam, creditCardPayment.cardPaymentParam)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.paymentMethod, creditCardPayment.paymentMethod)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // The hash uses the card's cardType rather than the whole card object, while
                // equals compares the whole card. For example, a parameter hash of 7 and a
                // cardType hash of 2 give 7*31+2 = 219.
                return this.paymentMethod.cardType.hashCode() + (this.cardPaymentParam.hashCode() * 31);
            }

            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder("CreditCardPayment(cardPaymentParam=");
                sb.append(this.cardPaymentParam);
                sb.append(", paymentMethod=");
                sb.append(this.paymentMethod);
                sb.append(')');
                return sb.toString();
            }
        }

        public static final class WechatPayment extends OnlinePayment {
            public final WelmeVoPaymentResultScreenRoute deviceType;

            /**
             * The device type is null-checked, so hashCode can call it directly.
             */
            public WechatPayment(WelmeVoPaymentResultScreenRoute welmeVoPaymentResultScreenRoute) {
                Intrinsics.checkNotNullParameter(welmeVoPaymentResultScreenRoute, "deviceType");
                // The payment method is read but not stored
                app.payment.PaymentMethod.Wechat wechat = app.payment.PaymentMethod.Wechat.instance;
                this.deviceType = welmeVoPaymentResultScreenRoute;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof WechatPayment)) {
                    return false;
                }
                WechatPayment wechatPayment = (WechatPayment) obj;
                // Compared with !=, so only the identical device type object counts as equal.
                if (this.deviceType != wechatPayment.deviceType) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.deviceType.hashCode();
            }

            @Override
            public final String toString() {
                // Prints with the label WechatPay rather than the class name.
                StringBuilder sb = new StringBuilder("WechatPay(deviceType=");
                sb.append(this.deviceType);
                sb.append(')');
                return sb.toString();
            }
        }
    }

    public static final class OfflinePayment extends PaymentMethod {
        /**
         * Shared instance. The class has no fields, so any two instances are equal through the
         * instanceof check.
         */
        public static final OfflinePayment INSTANCE = new OfflinePayment();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OfflinePayment)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash, which fits with every OfflinePayment being equal to every other.
            return -109090513;
        }

        @Override
        public final String toString() {
            return "OfflinePayment";
        }
    }

    public static final class PointOnlyPayment extends PaymentMethod {
        /**
         * Shared instance with no fields; equality rests only on the instanceof check.
         */
        public static final PointOnlyPayment INSTANCE = new PointOnlyPayment();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PointOnlyPayment)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash, which fits with every PointOnlyPayment being equal to every other.
            return 1880045718;
        }

        @Override
        public final String toString() {
            return "PointOnlyPayment";
        }
    }
}
