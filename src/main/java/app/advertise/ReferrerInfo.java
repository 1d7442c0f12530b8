/*
 * Holds ten optional referral and contact details, nine as String and timestamp as Long, and
 * converts them to and from kotlinx.serialization formats. Serializer.deserialize reads elements
 * by descriptor index into locals and sets one bit per element seen in a mask. It then hands the
 * mask and values to the mask constructor, which sets every unseen property to null. serialize
 * walks the same indexes from 0 to 9 and writes a property when it is non-null or when
 * beginStructure.A returns true. The element order shared by the descriptor, childSerializers,
 * deserialize and serialize fixes each property's index; Companion.serializer exposes the single
 * Serializer.
 */
package app.advertise;

import bg.M_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import textutil.StringUtils;

/**
 * Every property defaults to null, so an input with none of the ten keys decodes to a value equal
 * to new ReferrerInfo().
 */
@Serializable
public final class ReferrerInfo {
    public final String email;
    public final String firstNameEn;
    public final String firstNameTc;
    public final String lastNameEn;
    public final String lastNameTc;
    public final String phone;
    public final String referrer;
    public final String residentialId;
    /**
     * timestamp is the only property that is not a String; it is element 8 and goes through
     * LongSerializer in every path.
     */
    public final Long timestamp;
    public final String titleId;
    public static final Companion Companion = new Companion();

    /**
     * Stateless singleton: all instance methods read only the static descriptor, so INSTANCE can
     * be shared freely.
     */
    @cf.d_2
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Array position equals element index, so slot 8 must stay the nullable Long
            // serializer and the rest nullable String; getNullable lets an explicit null be read
            // or written for any element.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Loops over whatever elements the format yields, in any order, until the decoder reports
         * there are none left, then builds the object from the collected values and mask.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Bit k is set once element k has been read; for example, input holding only email and
            // timestamp yields 4 | 256 = 260.
            int mask = 0;
            String referrer = null;
            String residentialId = null;
            String email = null;
            String phone = null;
            String firstNameEn = null;
            String firstNameTc = null;
            String lastNameEn = null;
            String lastNameTc = null;
            Long timestamp = null;
            String titleId = null;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    // -1 is CompositeDecoder.DECODE_DONE, returned when no elements remain; this
                    // is the only way the loop ends without an exception.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Passing the current local as the previous value means a key that appears
                        // twice leaves the later value in place.
                        referrer = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, referrer);
                        mask |= 1;
                        break;
                    case 1:
                        residentialId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, residentialId);
                        mask |= 2;
                        break;
                    case 2:
                        email = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, email);
                        mask |= 4;
                        break;
                    case 3:
                        phone = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, phone);
                        mask |= 8;
                        break;
                    case 4:
                        firstNameEn = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, firstNameEn);
                        mask |= 16;
                        break;
                    case 5:
                        firstNameTc = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, firstNameTc);
                        mask |= 32;
                        break;
                    case 6:
                        lastNameEn = beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, lastNameEn);
                        mask |= 64;
                        break;
                    case 7:
                        lastNameTc = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, lastNameTc);
                        mask |= 128;
                        break;
                    case 8:
                        timestamp = beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, timestamp);
                        mask |= 256;
                        break;
                    case 9:
                        titleId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, titleId);
                        mask |= 512;
                        break;
                    // Any index outside 0 to 9 aborts decoding with UnknownFieldException, before
                    // endStructure is called.
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // endStructure must follow the loop and come before the object is built so the decoder
            // can close the structure it opened.
            beginStructure.endStructure(serialDescriptor);
            // Values whose bits are clear are still null here, so the mask constructor stores null
            // for them either way.
            return new ReferrerInfo(mask, referrer, residentialId, email, phone, firstNameEn, firstNameTc, lastNameEn, lastNameTc, timestamp, titleId);
        }

        @Override
        public final void serialize(M_2 encoder, Object obj) {
            ReferrerInfo referrerInfo = (ReferrerInfo) obj;
            // A non-ReferrerInfo obj fails at the cast with ClassCastException; a null obj passes
            // the cast and is rejected here under the name value.
            Intrinsics.checkNotNullParameter(referrerInfo, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.a(serialDescriptor);
            Companion companion = ReferrerInfo.Companion;
            // The same pattern repeats for all ten elements in index order: a null property is
            // written only when A returns true, and an omitted one is read back as null, so both
            // paths give an equal object.
            if (beginStructure.A(serialDescriptor) || referrerInfo.referrer != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, referrerInfo.referrer);
            }
            if (beginStructure.A(serialDescriptor) || referrerInfo.residentialId != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, referrerInfo.residentialId);
            }
            if (beginStructure.A(serialDescriptor) || referrerInfo.email != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, referrerInfo.email);
            }
            if (beginStructure.A(serialDescriptor) || referrerInfo.phone != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, referrerInfo.phone);
            }
            if (beginStructure.A(serialDescriptor) || referrerInfo.firstNameEn != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, referrerInfo.firstNameEn);
            }
            if (beginStructure.A(serialDescriptor) || referrerInfo.firstNameTc != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, referrerInfo.firstNameTc);
            }
            if (beginStructure.A(serialDescriptor) || referrerInfo.lastNameEn != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, referrerInfo.lastNameEn);
            }
            if (beginStructure.A(serialDescriptor) || referrerInfo.lastNameTc != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, referrerInfo.lastNameTc);
            }
            if (beginStructure.A(serialDescriptor) || referrerInfo.timestamp != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, referrerInfo.timestamp);
            }
            if (beginStructure.A(serialDescriptor) || referrerInfo.titleId != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, referrerInfo.titleId);
            }
            // Closes the structure opened from encoder.a; no element may be written after this
            // call.
            beginStructure.endStructure(serialDescriptor);
        }

        static {
            // The static initializer runs after INSTANCE is assigned at its declaration, so the
            // descriptor receives a non-null serializer; the count 10 must match both the
            // addElement calls and the childSerializers length.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnenia.shkmalls.share.data.home.ReferrerInfo", INSTANCE, 10);
            // The true flag marks each element optional, which is why a missing key does not make
            // decoding fail.
            pluginGeneratedSerialDescriptor.addElement("referrer", true);
            pluginGeneratedSerialDescriptor.addElement("residentialId", true);
            pluginGeneratedSerialDescriptor.addElement("email", true);
            pluginGeneratedSerialDescriptor.addElement("phone", true);
            pluginGeneratedSerialDescriptor.addElement("firstNameEn", true);
            pluginGeneratedSerialDescriptor.addElement("firstNameTc", true);
            pluginGeneratedSerialDescriptor.addElement("lastNameEn", true);
            pluginGeneratedSerialDescriptor.addElement("lastNameTc", true);
            pluginGeneratedSerialDescriptor.addElement("timestamp", true);
            pluginGeneratedSerialDescriptor.addElement("titleId", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * serializer() always returns the one Serializer instance rather than building a new one.
     */
    public static final class Companion {
        public final KSerializer<ReferrerInfo> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Equivalent to the mask constructor called with mask 0.
     */
    public ReferrerInfo() {
        this.referrer = null;
        this.residentialId = null;
        this.email = null;
        this.phone = null;
        this.firstNameEn = null;
        this.firstNameTc = null;
        this.lastNameEn = null;
        this.lastNameTc = null;
        this.timestamp = null;
        this.titleId = null;
    }

    // Each bit of mask tells whether the matching property was present in the decoded input.
    public ReferrerInfo(int mask, String referrer, String residentialId, String email, String phone, String firstNameEn, String firstNameTc, String lastNameEn, String lastNameTc, Long timestamp, String titleId) {
        // When a bit is clear the matching argument is ignored, so with mask 260 only email and
        // timestamp are kept whatever the other arguments hold.
        if ((mask & 1) == 0) {
            this.referrer = null;
        } else {
            this.referrer = referrer;
        }
        if ((mask & 2) == 0) {
            this.residentialId = null;
        } else {
            this.residentialId = residentialId;
        }
        if ((mask & 4) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((mask & 8) == 0) {
            this.phone = null;
        } else {
            this.phone = phone;
        }
        if ((mask & 16) == 0) {
            this.firstNameEn = null;
        } else {
            this.firstNameEn = firstNameEn;
        }
        if ((mask & 32) == 0) {
            this.firstNameTc = null;
        } else {
            this.firstNameTc = firstNameTc;
        }
        if ((mask & 64) == 0) {
            this.lastNameEn = null;
        } else {
            this.lastNameEn = lastNameEn;
        }
        if ((mask & 128) == 0) {
            this.lastNameTc = null;
        } else {
            this.lastNameTc = lastNameTc;
        }
        if ((mask & 256) == 0) {
            this.timestamp = null;
        } else {
            this.timestamp = timestamp;
        }
        if ((mask & 512) == 0) {
            this.titleId = null;
        } else {
            this.titleId = titleId;
        }
    }

    /**
     * Compares all ten properties with null-safe equality in descriptor order; two instances built
     * from the same keys and values are equal however the input ordered them.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferrerInfo)) {
            return false;
        }
        ReferrerInfo referrerInfo = (ReferrerInfo) obj;
        return Intrinsics.areEqual(this.referrer, referrerInfo.referrer) && Intrinsics.areEqual(this.residentialId, referrerInfo.residentialId) && Intrinsics.areEqual(this.email, referrerInfo.email) && Intrinsics.areEqual(this.phone, referrerInfo.phone) && Intrinsics.areEqual(this.firstNameEn, referrerInfo.firstNameEn) && Intrinsics.areEqual(this.firstNameTc, referrerInfo.firstNameTc) && Intrinsics.areEqual(this.lastNameEn, referrerInfo.lastNameEn) && Intrinsics.areEqual(this.lastNameTc, referrerInfo.lastNameTc) && Intrinsics.areEqual(this.timestamp, referrerInfo.timestamp) && Intrinsics.areEqual(this.titleId, referrerInfo.titleId);
    }

    /**
     * Folds the properties in descriptor order as a base-31 polynomial, counting a null as 0;
     * all-null gives 0, and only titleId "a" gives 97.
     */
    @Override
    public final int hashCode() {
        String referrer = this.referrer;
        // i holds titleId's hash and stays 0 when it is null; this last term is added without a
        // further multiply by 31.
        int i = 0;
        int result = (referrer == null ? 0 : referrer.hashCode()) * 31;
        String residentialId = this.residentialId;
        result = (result + (residentialId == null ? 0 : residentialId.hashCode())) * 31;
        String email = this.email;
        result = (result + (email == null ? 0 : email.hashCode())) * 31;
        String phone = this.phone;
        result = (result + (phone == null ? 0 : phone.hashCode())) * 31;
        String firstNameEn = this.firstNameEn;
        result = (result + (firstNameEn == null ? 0 : firstNameEn.hashCode())) * 31;
        String firstNameTc = this.firstNameTc;
        result = (result + (firstNameTc == null ? 0 : firstNameTc.hashCode())) * 31;
        String lastNameEn = this.lastNameEn;
        result = (result + (lastNameEn == null ? 0 : lastNameEn.hashCode())) * 31;
        String lastNameTc = this.lastNameTc;
        result = (result + (lastNameTc == null ? 0 : lastNameTc.hashCode())) * 31;
        Long timestamp = this.timestamp;
        result = (result + (timestamp == null ? 0 : timestamp.hashCode())) * 31;
        String titleId = this.titleId;
        if (titleId != null) {
            i = titleId.hashCode();
        }
        return result + i;
    }

    @Override
    public final String toString() {
        // Labels and values appear in descriptor order, and a null String or Long appears as null
        // through StringBuilder.append.
        StringBuilder sb = new StringBuilder("ReferrerInfo(referrer=");
        sb.append(this.referrer);
        sb.append(", residentialId=");
        sb.append(this.residentialId);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", firstNameEn=");
        sb.append(this.firstNameEn);
        sb.append(", firstNameTc=");
        sb.append(this.firstNameTc);
        sb.append(", lastNameEn=");
        sb.append(this.lastNameEn);
        sb.append(", lastNameTc=");
        sb.append(this.lastNameTc);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", titleId=");
        return StringUtils.appendLast(sb, this.titleId, ")");
    }
}
