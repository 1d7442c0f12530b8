/*
 * Stores a list of Int ids and serializes it with kotlinx.serialization as a single optional
 * element whose default is an empty list. The list serializer is built once, on first use, by a
 * Lazy kept in cachedSerializers, and both serialize and deserialize read it from there. Decoding
 * creates an instance through the int constructor and then assigns the list field directly, using
 * the empty list when the element was absent. The field is public and can be reassigned, so
 * equality and hashing follow whatever list it holds at the time they are called.
 */
package app.cyvitia;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class CyviTiaEditDataStore {
    /**
     * Index 0 holds the Lazy for cyviTiaIdList's serializer; the array is filled in the static
     * block at the end of the class.
     */
    public static final Lazy<KSerializer<Object>>[] cachedSerializers;
    public static final CyviTiaEditDataStoreCompanion Companion = new CyviTiaEditDataStoreCompanion();
    /**
     * This must be non-null before hashCode is called, because hashCode dereferences it without a
     * check.
     */
    public List<Integer> cyviTiaIdList;

    @cf.d_2
    public static final class CyviTiaEditDataStoreSerializer implements GeneratedSerializer {
        public static final CyviTiaEditDataStoreSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            CyviTiaEditDataStoreSerializer cyviTiaEditDataStoreSerializer = new CyviTiaEditDataStoreSerializer();
            INSTANCE = cyviTiaEditDataStoreSerializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnenia.shkmalls.share.data.cyvitia.CyviTiaEditDataStore", cyviTiaEditDataStoreSerializer, 1);
            // true marks the element as optional, so a missing value is allowed and deserialize
            // supplies the empty list.
            serialDescriptor.addElement("cyviTiaIdList", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Reading the array does not build the serializer yet; getValue below builds it when
            // the first list is decoded.
            Lazy<KSerializer<Object>>[] serializers = CyviTiaEditDataStore.cachedSerializers;
            List list = null;
            boolean reading = true;
            int seenFields = 0;
            // Reads elements until the decoder reports the end of the structure (-1).
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The earlier list is passed as the previous value, so a repeated element
                    // receives the list read before it.
                    list = (List) input.decodeSerializableElement(serialDescriptor, 0, serializers[0].getValue(), list);
                    // The flag is assigned rather than ORed because there is only one element, so
                    // it can only be 0 or 1.
                    seenFields = 1;
                }
            }
            input.endStructure(serialDescriptor);
            // The int constructor leaves cyviTiaIdList null, so one of the two branches below must
            // assign it.
            CyviTiaEditDataStore cyviTiaEditDataStore = new CyviTiaEditDataStore(0);
            // Example: input with no cyviTiaIdList element leaves seenFields at 0 and gives
            // EmptyList; input with the ids 3 and 5 gives the decoded list [3, 5].
            if (seenFields == 0) {
                cyviTiaEditDataStore.cyviTiaIdList = EmptyList.INSTANCE;
            } else {
                cyviTiaEditDataStore.cyviTiaIdList = list;
            }
            return cyviTiaEditDataStore;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            CyviTiaEditDataStore value = (CyviTiaEditDataStore) obj;
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // The list is optional: it is written only when it differs from the empty default.
            if (output.A(serialDescriptor) || !Intrinsics.areEqual(value.cyviTiaIdList, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 0, CyviTiaEditDataStore.cachedSerializers[0].getValue(), value.cyviTiaIdList);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The only child serializer is the same cached Lazy value used for encoding and
            // decoding.
            return new KSerializer[]{cachedSerializers[0].getValue()};
        }
    }

    public CyviTiaEditDataStore() {
        // Delegating with EmptyList makes a default-constructed store equal to one decoded from
        // input that lacks the element.
        this((List<Integer>) EmptyList.INSTANCE);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CyviTiaEditDataStore)) {
            return false;
        }
        return Intrinsics.areEqual(this.cyviTiaIdList, ((CyviTiaEditDataStore) obj).cyviTiaIdList);
    }

    public final int hashCode() {
        return this.cyviTiaIdList.hashCode();
    }

    public final String toString() {
        return "CyviTiaEditDataStore(cyviTiaIdList=" + this.cyviTiaIdList + ')';
    }

    static {
        // In PUBLICATION mode, concurrent first callers may each build a serializer, but only one
        // result is stored and returned to all of them.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        // DefaultValueFactory kind 0 is the branch whose invoke returns the Int list serializer.
        cachedSerializers = new Lazy[]{LazyKt.lazy(lazyMode, new DefaultValueFactory(0))};
    }

    // Used by the serializer, which fills in the list afterwards.
    public CyviTiaEditDataStore(int seen) {}

    public CyviTiaEditDataStore(List<Integer> cyviTiaIdList) {
        // Null is rejected, so every instance made through this constructor holds a list.
        Intrinsics.checkNotNullParameter(cyviTiaIdList, "cyviTiaIdList");
        this.cyviTiaIdList = cyviTiaIdList;
    }

    public static final class CyviTiaEditDataStoreCompanion {
        public final KSerializer<CyviTiaEditDataStore> serializer() {
            return CyviTiaEditDataStoreSerializer.INSTANCE;
        }
    }
}
