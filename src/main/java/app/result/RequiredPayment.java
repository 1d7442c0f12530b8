/*
 * Describes the payment that a reward needs as one of three serializable variants: points only,
 * offline, or points plus cash, each reporting its quantity through getQty. Each variant pairs an
 * immutable value class with a kotlinx.serialization serializer singleton. That serializer writes
 * the fields in a fixed element order and reads them back in any order, setting one bit in a mask
 * for each element it sees. The mask-taking constructor then rejects the result unless every
 * required bit is set. RequiredPaymentCompanion combines the three serializers into one sealed
 * serializer, so a value of the interface type can be encoded and decoded polymorphically.
 */
package app.result;

import app.browser.SwitchCallback;
import app.permissions.ui.EnumValuesSupplier;
import app.support.LazyFactory;
import app.util.HashUtils;
import app.util.MapCopies;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import java.lang.annotation.Annotation;

@Serializable
public interface RequiredPayment {

    /**
     * Entry point for the polymorphic serializer of the interface type. Each call goes through
     * RequiredPaymentCompanion.serializer().
     */
    public static final RequiredPaymentCompanion Companion = RequiredPaymentCompanion.INSTANCE;

    /**
     * Each of the three variants implements this by returning its own qty field.
     */
    int getQty();

    /**
     * Variant with six required elements, numbered 0 to 5 in declaration order. It is the only
     * variant with a nullable field and the only one without cash or currency.
     */
    @Serializable
    public static final class PointsOnlyPayment implements RequiredPayment {

        public static final PointsOnlyPaymentCompanion Companion = new PointsOnlyPaymentCompanion();
        public final int point;
        public final int optionId;

        public final String mallId;

        public final String rewardId;

        /**
         * Nullable: the public constructor does not check it, and the serializer wraps
         * BooleanSerializer in a nullable serializer for element 4. An explicit null therefore
         * round-trips as null.
         */
        public final Boolean isOptionOnlyWithPoint;
        public final int qty;

        /**
         * Used only by the deserializer. Bit i of seenMask is set when element i was read, and 63
         * is bits 0 to 5. For example, if qty (bit 5) is absent, the mask is 31, 31 & 63 = 31,
         * which is not 63, so the missing-fields path runs.
         */
        public PointsOnlyPayment(int seenMask, int point, int optionId, String mallId, String rewardId, Boolean isOptionOnlyWithPoint, int qty) {
            if (63 != (seenMask & 63)) {
                MapCopies.throwMissingFields(
                        seenMask,
                        63,
                        PointsOnlyPayment.PointsOnlyPaymentSerializer.INSTANCE.getDescriptor());
                // This branch never completes normally. If throwMissingFields were to return,
                // throw null raises a NullPointerException instead.
                throw null;
            } else {
                this.point = point;
                this.optionId = optionId;
                this.mallId = mallId;
                this.rewardId = rewardId;
                this.isOptionOnlyWithPoint = isOptionOnlyWithPoint;
                this.qty = qty;
            }
        }

        /**
         * checkNotNullParameter throws when mallId or rewardId is null, while
         * isOptionOnlyWithPoint may be null. No range checks are made, so point, optionId and qty
         * can take any int, including zero or negative values.
         */
        public PointsOnlyPayment(int point, int optionId, String mallId, String rewardId, Boolean isOptionOnlyWithPoint, int qty) {
            Intrinsics.checkNotNullParameter(mallId, "mallId");
            Intrinsics.checkNotNullParameter(rewardId, "rewardId");
            this.point = point;
            this.optionId = optionId;
            this.mallId = mallId;
            this.rewardId = rewardId;
            this.isOptionOnlyWithPoint = isOptionOnlyWithPoint;
            this.qty = qty;
        }

        @Override
        public final int getQty() {
            return this.qty;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof PointsOnlyPayment)) {
                return false;
            } else {
                PointsOnlyPayment pointsOnlyPayment = (PointsOnlyPayment) obj;
                if (this.point != pointsOnlyPayment.point) {
                    return false;
                } else if (this.optionId != pointsOnlyPayment.optionId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.mallId, pointsOnlyPayment.mallId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.rewardId, pointsOnlyPayment.rewardId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.isOptionOnlyWithPoint, pointsOnlyPayment.isOptionOnlyWithPoint)) {
                    return false;
                } else {
                    return this.qty == pointsOnlyPayment.qty;
                }
            }
        }

        @Override
        public final int hashCode() {
            // Folds point and optionId with the factor 31, then mixes in mallId and rewardId
            // through HashUtils.combine before the Boolean and qty are added.
            int result = HashUtils.combine(HashUtils.combine(((Integer.hashCode(this.point) * 31) + Integer.hashCode(this.optionId)) * 31, this.mallId, 31), this.rewardId, 31);
            Boolean bool = this.isOptionOnlyWithPoint;
            // A null Boolean contributes 0. result*31 + qty equals (result + 0)*31 + qty, so null
            // hashes as if its hash code were zero. A true value adds 1231 before the multiply.
            if (bool != null) {
                return (((result + bool.hashCode()) * 31) + Integer.hashCode(this.qty));
            } else {
                return ((result * 31) + Integer.hashCode(this.qty));
            }
        }

        @Override
        public final String toString() {
            return "PointsOnlyPayment(point=" + this.point + ", optionId=" + this.optionId + ", mallId=" + this.mallId + ", rewardId=" + this.rewardId + ", isOptionOnlyWithPoint=" + this.isOptionOnlyWithPoint + ", qty=" + this.qty + ")";
        }

        /**
         * Singleton serializer. The element indices used in childSerializers, deserialize,
         * serialize and the descriptor must all agree, or fields will be read into the wrong slot.
         */
        @cf.d_2
        public static final class PointsOnlyPaymentSerializer implements GeneratedSerializer<PointsOnlyPayment> {

            /**
             * Assigned once in the static block below, before the descriptor is built.
             */
            public static final PointsOnlyPayment.PointsOnlyPaymentSerializer INSTANCE;
            private static final SerialDescriptor descriptor;

            @Override
            public KSerializer<?>[] childSerializers() {
                // The array position equals the element index: ints at 0, 1 and 5, strings at 2
                // and 3, and the nullable Boolean at 4.
                KSerializer nullable = BuiltinSerializersKt.getNullable((KSerializer) BooleanSerializer.INSTANCE);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                return new KSerializer[]{intSerializer, intSerializer, StringSerializer.INSTANCE, StringSerializer.INSTANCE, nullable, intSerializer};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return PointsOnlyPayment.PointsOnlyPaymentSerializer.descriptor;
            }

            static {
                // The instance is created first because the descriptor's constructor takes the
                // serializer. Both are fixed when the class initializes.
                PointsOnlyPayment.PointsOnlyPaymentSerializer serializer = new PointsOnlyPayment.PointsOnlyPaymentSerializer();
                INSTANCE = serializer;
                // The final argument, 6, is the element count. It must match the number of
                // addElement calls that follow.
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dalnenia.shkmalls.share.data.reward.RequiredPayment.PointsOnlyPayment", serializer, 6);
                // Elements are registered in index order. Passing false marks each one as
                // non-optional, which is why a missing element causes the mask check to fail.
                generatedDescriptor.addElement("point", false);
                generatedDescriptor.addElement("optionId", false);
                generatedDescriptor.addElement("mallId", false);
                generatedDescriptor.addElement("rewardId", false);
                generatedDescriptor.addElement("isOptionOnlyWithPoint", false);
                generatedDescriptor.addElement("qty", false);
                descriptor = generatedDescriptor;
            }

            @Override
            public PointsOnlyPayment deserialize(Decoder decoder) {
                // The locals start at defaults and the mask at 0. A field never seen keeps its
                // default but leaves its bit clear, so the constructor still rejects it.
                int mask = 0;
                int point = 0;
                int optionId = 0;
                String mallId = null;
                String rewardId = null;
                Boolean isOptionOnlyWithPoint = null;
                int qty = 0;
                SerialDescriptor descriptor = PointsOnlyPayment.PointsOnlyPaymentSerializer.INSTANCE.getDescriptor();
                CompositeDecoder dec = decoder.beginStructure(descriptor);
                boolean reading = true;
                while (reading) {
                    // A returned -1 means the structure has no more elements. Indices 0 to 5 may
                    // arrive in any order, since each case only stores its value and sets its own
                    // bit.
                    int index = dec.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            point = dec.decodeIntElement(descriptor, 0);
                            // Each element owns one bit: 1, 2, 4, 8, 16 and 32 for indices 0 to 5.
                            // If an element repeats, the later value overwrites the earlier one
                            // and the bit stays set.
                            mask |= 1;
                            break;
                        case 1:
                            optionId = dec.decodeIntElement(descriptor, 1);
                            mask |= 2;
                            break;
                        case 2:
                            mallId = dec.decodeStringElement(descriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            rewardId = dec.decodeStringElement(descriptor, 3);
                            mask |= 8;
                            break;
                        case 4:
                            // Passes the value read so far as the previous value, as the decoder
                            // API expects. The bit is set even when the decoded value is null.
                            isOptionOnlyWithPoint = dec.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, isOptionOnlyWithPoint);
                            mask |= 16;
                            break;
                        case 5:
                            qty = dec.decodeIntElement(descriptor, 5);
                            mask |= 32;
                            break;
                        default:
                            // Any index outside 0 to 5 (other than -1) aborts decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }

                // The structure is closed before the object is built, so a missing-fields failure
                // happens only after the input for this structure has been fully consumed.
                dec.endStructure(descriptor);
                return new PointsOnlyPayment(mask, point, optionId, mallId, rewardId, isOptionOnlyWithPoint, qty);
            }

            @Override
            public void serialize(Encoder encoder, PointsOnlyPayment value) {
                // serialize requires a non-null value and then writes all six elements in index
                // order, including a null Boolean through the nullable serializer.
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = PointsOnlyPayment.PointsOnlyPaymentSerializer.INSTANCE.getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                output.encodeIntElement(descriptor, 0, value.point);
                output.encodeIntElement(descriptor, 1, value.optionId);
                output.encodeStringElement(descriptor, 2, value.mallId);
                output.encodeStringElement(descriptor, 3, value.rewardId);
                output.encodeNullableSerializableElement(descriptor, 4, (KSerializer) BooleanSerializer.INSTANCE, value.isOptionOnlyWithPoint);
                output.encodeIntElement(descriptor, 5, value.qty);
                output.endStructure(descriptor);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                // No type parameters, so the shared empty array is returned.
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        /**
         * Gives callers the serializer singleton for this variant alone, without the sealed
         * wrapper.
         */
        public static final class PointsOnlyPaymentCompanion {

            public final KSerializer<PointsOnlyPayment> serializer() {
                return (KSerializer) PointsOnlyPayment.PointsOnlyPaymentSerializer.INSTANCE;
            }
        }
    }

    /**
     * Variant with seven required elements, in this order: optionId, mallId, rewardId, qty, point,
     * cash and currency. PointsAndCashPayment has the same layout, but it is a separate class with
     * its own serial name.
     */
    @Serializable
    public static final class OfflinePayment implements RequiredPayment {

        /**
         * Companion giving direct access to this variant's serializer.
         */
        public static final OfflinePaymentCompanion Companion = new OfflinePaymentCompanion();
        // Lazily created serializer for the currency element (index 6)
        public static final Lazy<KSerializer<Object>>[] childSerializers = new Lazy[]{null, null, null, null, null, null,
                LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new EnumValuesSupplier(3))};
        /**
         * Index 0 in the serial layout. The positions of the fields below follow their order in
         * the descriptor.
         */
        public final int optionId;

        public final String mallId;

        public final String rewardId;
        public final int qty;
        public final int point;
        public final int cash;

        /**
         * Element 6. It is encoded through the lazily created serializer in childSerializers
         * rather than a built-in one.
         */
        public final Currency currency;

        /**
         * Used only by the deserializer. 127 covers bits 0 to 6, one per element. For example,
         * when currency (bit 6) is absent, the mask is 63, 63 & 127 = 63, which is not 127, so
         * throwMissingFields runs with the descriptor.
         */
        public OfflinePayment(int seenMask, int optionId, String mallId, String rewardId, int qty, int point, int cash, Currency currency) {
            if (127 != (seenMask & 127)) {
                MapCopies.throwMissingFields(
                        seenMask,
                        127,
                        OfflinePayment.OfflinePaymentSerializer.INSTANCE.getDescriptor());
                // Reached only if throwMissingFields returns, in which case throw null raises a
                // NullPointerException.
                throw null;
            } else {
                this.optionId = optionId;
                this.mallId = mallId;
                this.rewardId = rewardId;
                this.qty = qty;
                this.point = point;
                this.cash = cash;
                this.currency = currency;
            }
        }

        /**
         * Only mallId and rewardId are checked for null. currency is not checked here, yet
         * hashCode dereferences it, so callers should pass a non-null currency.
         */
        public OfflinePayment(int optionId, String mallId, String rewardId, int qty, int point, int cash, Currency currency) {
            Intrinsics.checkNotNullParameter(mallId, "mallId");
            Intrinsics.checkNotNullParameter(rewardId, "rewardId");
            this.optionId = optionId;
            this.mallId = mallId;
            this.rewardId = rewardId;
            this.qty = qty;
            this.point = point;
            this.cash = cash;
            this.currency = currency;
        }

        @Override
        public final int getQty() {
            return this.qty;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof OfflinePayment)) {
                return false;
            } else {
                OfflinePayment offlinePayment = (OfflinePayment) obj;
                if (this.optionId != offlinePayment.optionId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.mallId, offlinePayment.mallId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.rewardId, offlinePayment.rewardId)) {
                    return false;
                } else if (this.qty != offlinePayment.qty) {
                    return false;
                } else if (this.point != offlinePayment.point) {
                    return false;
                } else if (this.cash != offlinePayment.cash) {
                    return false;
                } else {
                    return this.currency == offlinePayment.currency;
                }
            }
        }

        @Override
        public final int hashCode() {
            // Folds the fields with the factor 31 in declaration order and ends with
            // currency.hashCode(), which requires currency to be non-null.
            return (((HashUtils.combine(HashUtils.combine(Integer.hashCode(this.optionId) * 31, this.mallId, 31), this.rewardId, 31) + Integer.hashCode(this.qty)) * 31 + Integer.hashCode(this.point)) * 31 + Integer.hashCode(this.cash)) * 31 + this.currency.hashCode();
        }

        @Override
        public final String toString() {
            return "OfflinePayment(optionId=" + this.optionId + ", mallId=" + this.mallId + ", rewardId=" + this.rewardId + ", qty=" + this.qty + ", point=" + this.point + ", cash=" + this.cash + ", currency=" + this.currency + ")";
        }

        public static final class OfflinePaymentCompanion {

            public final KSerializer<OfflinePayment> serializer() {
                return (KSerializer) OfflinePayment.OfflinePaymentSerializer.INSTANCE;
            }
        }

        /**
         * Singleton serializer for OfflinePayment. Its indices must stay in step with the static
         * block and with the field order used by the constructors.
         */
        @cf.d_2
        public static final class OfflinePaymentSerializer implements GeneratedSerializer<OfflinePayment> {

            public static final OfflinePayment.OfflinePaymentSerializer INSTANCE;
            private static final SerialDescriptor descriptor;

            /**
             * Reads elements in whatever order the decoder supplies them and records each one in
             * the mask. The mask constructor decides whether the object is complete.
             */
            @Override
            public OfflinePayment deserialize(Decoder decoder) {
                String mallId = null;
                String rewardId = null;
                int mask = 0;
                int optionId = 0;
                int qty = 0;
                int point = 0;
                int cash = 0;
                Currency currency = null;
                SerialDescriptor descriptor = OfflinePayment.OfflinePaymentSerializer.INSTANCE.getDescriptor();
                CompositeDecoder dec = decoder.beginStructure(descriptor);
                // Reads the lazy array once. Only slot 6 is non-null, so indexing any other slot
                // and calling getValue would throw.
                Lazy[] serializers = OfflinePayment.childSerializers;
                boolean reading = true;
                while (reading) {
                    int index = dec.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            optionId = dec.decodeIntElement(descriptor, 0);
                            mask |= 1;
                            break;
                        case 1:
                            mallId = dec.decodeStringElement(descriptor, 1);
                            mask |= 2;
                            break;
                        case 2:
                            rewardId = dec.decodeStringElement(descriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            qty = dec.decodeIntElement(descriptor, 3);
                            mask |= 8;
                            break;
                        case 4:
                            point = dec.decodeIntElement(descriptor, 4);
                            mask |= 16;
                            break;
                        case 5:
                            cash = dec.decodeIntElement(descriptor, 5);
                            mask |= 32;
                            break;
                        case 6:
                            // The first getValue call creates the currency serializer. With
                            // PUBLICATION mode, concurrent first calls may each compute it, but a
                            // single value is published and kept.
                            currency = (Currency) dec.decodeSerializableElement(descriptor, 6, (KSerializer) serializers[6].getValue(), currency);
                            // Bit 64 is the seventh bit, which completes the mask of 127 only when
                            // all six earlier bits are also set.
                            mask |= 64;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                dec.endStructure(descriptor);
                return new OfflinePayment(mask, optionId, mallId, rewardId, qty, point, cash, currency);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return OfflinePayment.OfflinePaymentSerializer.descriptor;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Forces the lazy currency serializer so that the array is complete. The positions
                // match the element indices 0 to 6.
                return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, OfflinePayment.childSerializers[6].getValue()};
            }

            @Override
            public void serialize(Encoder encoder, OfflinePayment value) {
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = OfflinePayment.OfflinePaymentSerializer.INSTANCE.getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                output.encodeIntElement(descriptor, 0, value.optionId);
                output.encodeStringElement(descriptor, 1, value.mallId);
                output.encodeStringElement(descriptor, 2, value.rewardId);
                output.encodeIntElement(descriptor, 3, value.qty);
                output.encodeIntElement(descriptor, 4, value.point);
                output.encodeIntElement(descriptor, 5, value.cash);
                // Uses the same lazy serializer as deserialize, so the encoded and decoded forms
                // of currency agree.
                output.encodeSerializableElement(descriptor, 6, (KSerializer) OfflinePayment.childSerializers[6].getValue(), value.currency);
                output.endStructure(descriptor);
            }

            static {
                OfflinePayment.OfflinePaymentSerializer serializer = new OfflinePayment.OfflinePaymentSerializer();
                INSTANCE = serializer;
                // The element count of 7 must match the seven addElement calls below and the 127
                // mask in the constructor.
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dalnenia.shkmalls.share.data.reward.RequiredPayment.OfflinePayment", (GeneratedSerializer) serializer, 7);
                generatedDescriptor.addElement("optionId", false);
                generatedDescriptor.addElement("mallId", false);
                generatedDescriptor.addElement("rewardId", false);
                generatedDescriptor.addElement("qty", false);
                generatedDescriptor.addElement("point", false);
                generatedDescriptor.addElement("cash", false);
                generatedDescriptor.addElement("currency", false);
                descriptor = (SerialDescriptor) generatedDescriptor;
            }
        }
    }

    /**
     * Points-plus-cash variant. It has the same seven fields, masks and ordering as OfflinePayment
     * but its own serializer, descriptor name and lazy currency serializer.
     */
    @Serializable
    public static final class PointsAndCashPayment implements RequiredPayment {

        /**
         * Companion giving direct access to this variant's serializer.
         */
        public static final PointsAndCashPaymentCompanion Companion = new PointsAndCashPaymentCompanion();
        // Lazily created serializer for the currency element (index 6)
        public static final Lazy<KSerializer<Object>>[] childSerializers = new Lazy[]{null, null, null, null, null, null,
                LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new SwitchCallback(4))};
        public final int optionId;

        public final String mallId;

        public final String rewardId;
        public final int qty;
        public final int point;
        public final int cash;

        public final Currency currency;

        /**
         * Deserializer-only constructor. It requires all seven bits (mask & 127 == 127) before
         * assigning any field. For example, a mask of 126 (optionId missing) fails.
         */
        public PointsAndCashPayment(int seenMask, int optionId, String mallId, String rewardId, int qty, int point, int cash, Currency currency) {
            if (127 != (seenMask & 127)) {
                MapCopies.throwMissingFields(
                        seenMask,
                        127,
                        PointsAndCashPayment.PointsAndCashPaymentSerializer.INSTANCE.getDescriptor());
                throw null;
            } else {
                this.optionId = optionId;
                this.mallId = mallId;
                this.rewardId = rewardId;
                this.qty = qty;
                this.point = point;
                this.cash = cash;
                this.currency = currency;
            }
        }

        /**
         * Null-checks only mallId and rewardId. currency must still be non-null for hashCode to
         * work.
         */
        public PointsAndCashPayment(int optionId, String mallId, String rewardId, int qty, int point, int cash, Currency currency) {
            Intrinsics.checkNotNullParameter(mallId, "mallId");
            Intrinsics.checkNotNullParameter(rewardId, "rewardId");
            this.optionId = optionId;
            this.mallId = mallId;
            this.rewardId = rewardId;
            this.qty = qty;
            this.point = point;
            this.cash = cash;
            this.currency = currency;
        }

        @Override
        public final int getQty() {
            return this.qty;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof PointsAndCashPayment)) {
                return false;
            } else {
                PointsAndCashPayment pointsAndCashPayment = (PointsAndCashPayment) obj;
                if (this.optionId != pointsAndCashPayment.optionId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.mallId, pointsAndCashPayment.mallId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.rewardId, pointsAndCashPayment.rewardId)) {
                    return false;
                } else if (this.qty != pointsAndCashPayment.qty) {
                    return false;
                } else if (this.point != pointsAndCashPayment.point) {
                    return false;
                } else if (this.cash != pointsAndCashPayment.cash) {
                    return false;
                } else {
                    return this.currency == pointsAndCashPayment.currency;
                }
            }
        }

        @Override
        public final int hashCode() {
            // Same folding scheme as OfflinePayment, so equal field values give the same hash in
            // both variants. equals still tells them apart by class.
            return (((HashUtils.combine(HashUtils.combine(Integer.hashCode(this.optionId) * 31, this.mallId, 31), this.rewardId, 31) + Integer.hashCode(this.qty)) * 31 + Integer.hashCode(this.point)) * 31 + Integer.hashCode(this.cash)) * 31 + this.currency.hashCode();
        }

        @Override
        public final String toString() {
            return "PointsAndCashPayment(optionId=" + this.optionId + ", mallId=" + this.mallId + ", rewardId=" + this.rewardId + ", qty=" + this.qty + ", point=" + this.point + ", cash=" + this.cash + ", currency=" + this.currency + ")";
        }

        public static final class PointsAndCashPaymentCompanion {

            public final KSerializer<PointsAndCashPayment> serializer() {
                return (KSerializer) PointsAndCashPayment.PointsAndCashPaymentSerializer.INSTANCE;
            }
        }

        /**
         * Singleton serializer for PointsAndCashPayment. It uses the class's own lazy
         * childSerializers entry for currency.
         */
        @cf.d_2
        public static final class PointsAndCashPaymentSerializer implements GeneratedSerializer<PointsAndCashPayment> {

            public static final PointsAndCashPayment.PointsAndCashPaymentSerializer INSTANCE;
            private static final SerialDescriptor descriptor;

            /**
             * Same decoding loop as the other variants: -1 ends it, indices 0 to 6 set bits 1
             * through 64, and anything else throws UnknownFieldException.
             */
            @Override
            public PointsAndCashPayment deserialize(Decoder decoder) {
                String mallId = null;
                String rewardId = null;
                int mask = 0;
                int optionId = 0;
                int qty = 0;
                int point = 0;
                int cash = 0;
                Currency currency = null;
                SerialDescriptor descriptor = PointsAndCashPayment.PointsAndCashPaymentSerializer.INSTANCE.getDescriptor();
                CompositeDecoder dec = decoder.beginStructure(descriptor);
                // Only slot 6 of this array holds a lazy value.
                Lazy[] serializers = PointsAndCashPayment.childSerializers;
                boolean reading = true;
                while (reading) {
                    int index = dec.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            optionId = dec.decodeIntElement(descriptor, 0);
                            mask |= 1;
                            break;
                        case 1:
                            mallId = dec.decodeStringElement(descriptor, 1);
                            mask |= 2;
                            break;
                        case 2:
                            rewardId = dec.decodeStringElement(descriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            qty = dec.decodeIntElement(descriptor, 3);
                            mask |= 8;
                            break;
                        case 4:
                            point = dec.decodeIntElement(descriptor, 4);
                            mask |= 16;
                            break;
                        case 5:
                            cash = dec.decodeIntElement(descriptor, 5);
                            mask |= 32;
                            break;
                        case 6:
                            // The currency serializer is created on first use and then reused by
                            // every later decode and encode.
                            currency = (Currency) dec.decodeSerializableElement(descriptor, 6, (KSerializer) serializers[6].getValue(), currency);
                            mask |= 64;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                dec.endStructure(descriptor);
                return new PointsAndCashPayment(mask, optionId, mallId, rewardId, qty, point, cash, currency);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return PointsAndCashPayment.PointsAndCashPaymentSerializer.descriptor;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Index 6 forces the lazy currency serializer. The other positions hold the int
                // and string serializers in element order.
                return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, PointsAndCashPayment.childSerializers[6].getValue()};
            }

            @Override
            public void serialize(Encoder encoder, PointsAndCashPayment value) {
                // Writes all seven elements in index order after checking that value is non-null.
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = PointsAndCashPayment.PointsAndCashPaymentSerializer.INSTANCE.getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                output.encodeIntElement(descriptor, 0, value.optionId);
                output.encodeStringElement(descriptor, 1, value.mallId);
                output.encodeStringElement(descriptor, 2, value.rewardId);
                output.encodeIntElement(descriptor, 3, value.qty);
                output.encodeIntElement(descriptor, 4, value.point);
                output.encodeIntElement(descriptor, 5, value.cash);
                output.encodeSerializableElement(descriptor, 6, (KSerializer) PointsAndCashPayment.childSerializers[6].getValue(), value.currency);
                output.endStructure(descriptor);
            }

            static {
                PointsAndCashPayment.PointsAndCashPaymentSerializer serializer = new PointsAndCashPayment.PointsAndCashPaymentSerializer();
                INSTANCE = serializer;
                // The element count of 7 matches the addElement calls that follow and the 127 mask
                // in the constructor.
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dalnenia.shkmalls.share.data.reward.RequiredPayment.PointsAndCashPayment", (GeneratedSerializer) serializer, 7);
                generatedDescriptor.addElement("optionId", false);
                generatedDescriptor.addElement("mallId", false);
                generatedDescriptor.addElement("rewardId", false);
                generatedDescriptor.addElement("qty", false);
                generatedDescriptor.addElement("point", false);
                generatedDescriptor.addElement("cash", false);
                generatedDescriptor.addElement("currency", false);
                descriptor = (SerialDescriptor) generatedDescriptor;
            }
        }
    }

    /**
     * Builds the polymorphic serializer for the interface. It is reached through the Companion
     * field on RequiredPayment.
     */
    public static final class RequiredPaymentCompanion {

        public static final RequiredPaymentCompanion INSTANCE = new RequiredPaymentCompanion();

        /**
         * Creates a new SealedClassSerializer on each call rather than caching one.
         */
        public final KSerializer<RequiredPayment> serializer() {
            // The subclass array and the serializer array are matched by position: Offline,
            // PointsAndCash, then PointsOnly. Reordering one without the other would pair a class
            // with the wrong serializer. No class annotations are passed.
            SealedClassSerializer serializer = new SealedClassSerializer("com.dalnenia.shkmalls.share.data.reward.RequiredPayment", Reflection.getOrCreateKotlinClass(RequiredPayment.class), new KClass[]{Reflection.getOrCreateKotlinClass(RequiredPayment.OfflinePayment.class), Reflection.getOrCreateKotlinClass(RequiredPayment.PointsAndCashPayment.class), Reflection.getOrCreateKotlinClass(RequiredPayment.PointsOnlyPayment.class)}, new KSerializer[]{(KSerializer) RequiredPayment.OfflinePayment.OfflinePaymentSerializer.INSTANCE, (KSerializer) RequiredPayment.PointsAndCashPayment.PointsAndCashPaymentSerializer.INSTANCE, (KSerializer) RequiredPayment.PointsOnlyPayment.PointsOnlyPaymentSerializer.INSTANCE}, new Annotation[0]);
            return (KSerializer) serializer;
        }
    }
}
