/*
 * Immutable record of a mall's id, image URL, name, location text and region code, with value
 * equality and a hand-written serializer. Encoding walks the five fields in descriptor order.
 * Decoding reads elements in any order, marks each one in a bit mask, and hands the mask to the
 * validating constructor, which rejects the object unless all five arrived. The region serializer
 * is created lazily and shared through the static array, which serialize, childSerializers and
 * deserialize all read at index 4.
 */
package app.config3;

import D5.HashUtils;
import D5.MapCopies;
import Vf.KSerializer;
import Vf.Serializable;
import Vf.UnknownFieldException;
import Xf.SerialDescriptor;
import Yf.CompositeDecoder;
import Yf.CompositeEncoder;
import Yf.Decoder;
import Zf.GeneratedSerializer;
import Zf.IntSerializer;
import Zf.PluginGeneratedSerialDescriptor;
import Zf.StringSerializer;
import Zf.u0_2;
import app.gql.input.EnumCode;
import bg.M_2;
import cf.Lazy;
import cf.LazyThreadSafetyMode;
import restaurant.MallDistrictSupplier;
import sf.Intrinsics;

/**
 * The {@code Mall} data class represents a shopping mall or similar type of location.
 * It includes metadata about the mall such as its unique ID, name, location, associated region, and visual representation.
 * The class is designed to be serialized, making it suitable for data interchange between systems or for persistence.
 *
 * <p>Annotations:</p>
 * <ul>
 *     <li>{@code @Serializable} - Marks the class as Serializable using Kotlin serialization.</li>
 * </ul>
 *
 * @property mallId The unique identifier for the mall.
 * @property mallImageURL The image URL representing the mall.
 * @property mallName The name of the mall.
 * @property mallLocation The location of the mall.
 * @property region The associated regional enumeration code.
 */
@Serializable
public final class Mall {
    public static final Companion Companion = new Companion();

    /**
     * Slots line up with descriptor indices 0 to 4. Only region at index 4 holds a lazily built
     * serializer; the other slots stay null and must not be dereferenced. PUBLICATION mode lets
     * concurrent first reads build it more than once, while all callers see one published value.
     */
    @SuppressWarnings("unchecked")
    public static final Lazy<KSerializer<Object>>[] childSerializers = new Lazy[]{null, null, null, null,
            C3.g_2.k(LazyThreadSafetyMode.PUBLICATION, new MallDistrictSupplier(3))};
    public final int mallId;
    public final String mallImageURL;
    public final String mallName;
    public final String mallLocation;
    public final EnumCode region;

    public Mall(int seen0, int mallId, String mallImageURL, String mallName, String mallLocation, EnumCode region) {
        // Each of the five fields owns one bit (mallId 1, mallImageURL 2, mallName 4, mallLocation
        // 8, region 16), so 31 means all are present. Example: seen0 = 23 lacks bit 8, so the
        // missing mallLocation is reported.
        if (31 != (seen0 & 31)) {
            MapCopies.reportMissingFields(seen0, 31, MallSerializer.INSTANCE.getDescriptor());
            // Runs only if the report call returns, and then raises a NullPointerException, so a
            // partly filled Mall is never built.
            throw null;
        }
        this.mallId = mallId;
        this.mallImageURL = mallImageURL;
        this.mallName = mallName;
        this.mallLocation = mallLocation;
        this.region = region;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Mall)) {
            return false;
        }
        Mall other = (Mall) o;
        if (mallId != other.mallId) {
            return false;
        }
        if (!Intrinsics.areEqual(mallImageURL, other.mallImageURL)) {
            return false;
        }
        if (!Intrinsics.areEqual(mallName, other.mallName)) {
            return false;
        }
        if (!Intrinsics.areEqual(mallLocation, other.mallLocation)) {
            return false;
        }
        return region == other.region;
    }

    @Override
    public final int hashCode() {
        // Starts from mallId × 31, combines the three strings through HashUtils in field order,
        // then adds region's hash without a further multiply.
        int result = HashUtils.combine(HashUtils.combine(HashUtils.combine(mallId * 31, mallImageURL, 31), mallName, 31), mallLocation, 31);
        return region.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Mall(mallId=" + mallId + ", mallImageURL=" + mallImageURL + ", mallName=" + mallName + ", mallLocation="
                + mallLocation + ", region=" + region + ")";
    }

    /**
     * Direct constructor with no presence check. Region is the second argument here, unlike the
     * field order.
     */
    public Mall(int mallId, EnumCode region, String mallImageURL, String mallName, String mallLocation) {
        this.mallId = mallId;
        this.mallImageURL = mallImageURL;
        this.mallName = mallName;
        this.mallLocation = mallLocation;
        this.region = region;
    }

    public static final class Companion {
        public final KSerializer<Mall> serializer() {
            // Always returns the same singleton serializer.
            return MallSerializer.INSTANCE;
        }
    }

    @cf.d_2
    public static final class MallSerializer implements GeneratedSerializer {
        public static final MallSerializer INSTANCE = new MallSerializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name and the order of the addElement calls fix indices 0 to 4, which
            // serialize, childSerializers and deserialize all rely on. Every element is marked
            // non-optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnenia.shkmalls.share.data.Mall", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("mallId", false);
            pluginGeneratedSerialDescriptor.addElement("mallImageURL", false);
            pluginGeneratedSerialDescriptor.addElement("mallName", false);
            pluginGeneratedSerialDescriptor.addElement("mallLocation", false);
            pluginGeneratedSerialDescriptor.addElement("region", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public MallSerializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(M_2 encoder, Object value) {
            Mall mall = (Mall) value;
            // Rejects a null value before any encoding starts.
            Intrinsics.checkNotNullParameter(mall, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.a(serialDesc);
            output.y(0, mall.mallId, serialDesc);
            output.encodeStringElement(serialDesc, 1, mall.mallImageURL);
            output.encodeStringElement(serialDesc, 2, mall.mallName);
            output.encodeStringElement(serialDesc, 3, mall.mallLocation);
            // Region is written with the serializer from slot 4, which forces its lazy creation on
            // first use.
            output.encodeSerializableElement(serialDesc, 4, Mall.childSerializers[4].getValue(), mall.region);
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            Lazy<KSerializer<Object>>[] lazyArr = Mall.childSerializers;
            // Entries match the descriptor order; reading lazyArr[4] here also forces the region
            // serializer to exist.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, lazyArr[4].getValue()};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Lazy<KSerializer<Object>>[] lazyArr = Mall.childSerializers;
            String mallImageURL = null;
            String mallName = null;
            String mallLocation = null;
            EnumCode enumCode = null;
            // Bit mask of the elements seen so far, passed to the checking constructor at the end.
            // The fields stay 0 or null until they are read.
            int seen = 0;
            int mallId = 0;
            boolean running = true;
            while (running) {
                int decodeElementIndex = input.decodeElementIndex(serialDesc);
                // -1 marks the end of the structure and stops the loop. Indices may arrive in any
                // order, and a repeated index overwrites the earlier value.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                if (decodeElementIndex != 3) {
                                    if (decodeElementIndex != 4) {
                                        // An index outside 0 to 4 aborts decoding instead of being
                                        // skipped.
                                        throw new UnknownFieldException(decodeElementIndex);
                                    }
                                    // The previously decoded region is handed back to the decoder
                                    // as the prior value.
                                    enumCode = (EnumCode) input.decodeSerializableElement(serialDesc, 4, lazyArr[4].getValue(), enumCode);
                                    seen |= 16;
                                } else {
                                    mallLocation = input.decodeStringElement(serialDesc, 3);
                                    seen |= 8;
                                }
                            } else {
                                mallName = input.decodeStringElement(serialDesc, 2);
                                seen |= 4;
                            }
                        } else {
                            mallImageURL = input.decodeStringElement(serialDesc, 1);
                            seen |= 2;
                        }
                    } else {
                        mallId = input.decodeIntElement(serialDesc, 0);
                        seen |= 1;
                    }
                } else {
                    running = false;
                }
            }
            input.endStructure(serialDesc);
            // Example: input holding only mallId and mallName yields seen = 1 | 4 = 5, so this
            // constructor reports the other three fields as missing and throws.
            return new Mall(seen, mallId, mallImageURL, mallName, mallLocation, enumCode);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return u0_2.a;
        }
    }
}
