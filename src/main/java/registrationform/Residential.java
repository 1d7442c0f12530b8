/*
 * Describes a residential entry with an id, a name and an optional list of DistrictSelector trees,
 * serialized with kotlinx.serialization. The nested serializer decodes the three elements into a
 * bit mask, which the mask-checking constructor checks. That constructor needs id and name, and
 * leaves children null when it is absent. The children serializer is a Lazy at slot 2 of
 * childSerializers, built from LazySerializerProvider(0) and wrapped as nullable. Unlike
 * DistrictSelector, the default here is null rather than an empty list, and equals, hashCode and
 * serialize each allow for that null.
 */
package registrationform;

import helpers.MapCopies;
import helpers.HashUtils;

import formatting.ListStringUtils;

import bg.M_2;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;
import java.util.List;

import app.support.LazyFactory;

@Serializable
public final class Residential {

    public static final ResidentialCompanion Companion = new ResidentialCompanion();
    /**
     * Slots 0 and 1 are null because id and name use StringSerializer directly; slot 2 holds the
     * Lazy for the children list.
     */
    public static final Lazy<KSerializer<Object>>[] childSerializers = new Lazy[]{null, null, LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerProvider(0))};
    /**
     * May be null: the mask-checking constructor stores null when bit 4 is clear, and
     * decodeNullableSerializableElement can also return null.
     */
    public final List<DistrictSelector> children;
    public final String id;
    public final String name;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class ResidentialSerializer implements GeneratedSerializer<Residential> {
        public static final ResidentialSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // getNullable wraps the list serializer so that the children element accepts null,
            // matching decodeNullableSerializableElement in deserialize.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(Residential.childSerializers[2].getValue())};
        }

        @Override
        public final Residential deserialize(Decoder decoder) {
            SerialDescriptor descriptor = ResidentialSerializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Lazy<KSerializer<Object>>[] serializers = Residential.childSerializers;
            String id = null;
            List children = null;
            boolean reading = true;
            int seenMask = 0;
            String name = null;
            while (reading) {
                // -1 ends the loop. Indexes 0 to 2 follow the addElement order, any other index
                // throws UnknownFieldException, and a repeated key replaces the earlier value.
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = composite.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    name = composite.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    // The earlier children value is passed as the previous value; it is null on
                    // the first read.
                    children = (List) composite.decodeNullableSerializableElement(descriptor, 2, serializers[2].getValue(), children);
                    seenMask |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            return new Residential(seenMask, id, name, children);
        }

        @Override
        public final void serialize(M_2 encoder, Residential value) {
            SerialDescriptor descriptor = ResidentialSerializer.descriptor;
            CompositeEncoder composite = encoder.a(descriptor);
            // id and name are always written. An empty children list is not null, so it is still
            // written below, whereas DistrictSelector skips empty children.
            composite.encodeStringElement(descriptor, 0, value.id);
            composite.encodeStringElement(descriptor, 1, value.name);
            // The children are written when defaults are encoded or when they are present.
            if (composite.A(descriptor) || value.children != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, Residential.childSerializers[2].getValue(), value.children);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            ResidentialSerializer residentialSerializer = new ResidentialSerializer();
            INSTANCE = residentialSerializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnenia.shkmalls.share.data.iam.registrationform.Residential", residentialSerializer, 3);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", false);
            // The true flag marks children as optional, matching the null default in the
            // mask-checking constructor; id and name are required.
            serialDescriptor.addElement("children", true);
            descriptor = serialDescriptor;
        }
    }

    // Used by the serializer; the bits of seenMask mark the fields that were read.
    public Residential(int seenMask, String id, String name, List children) {
        // Bits 1 and 2 stand for id and name. A mask of 6 (name and children read) gives 6 & 3 =
        // 2, so construction fails.
        if (3 != (seenMask & 3)) {
            MapCopies.throwMissingFieldException(seenMask, 3, ResidentialSerializer.INSTANCE.getDescriptor());
            // throw null makes a returning helper end in a NullPointerException, so the
            // constructor never continues with its fields unset.
            throw null;
        }
        this.id = id;
        this.name = name;
        if ((seenMask & 4) == 0) {
            this.children = null;
        } else {
            this.children = children;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Residential)) {
            return false;
        }
        Residential residential = (Residential) obj;
        if (!Intrinsics.areEqual(this.id, residential.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, residential.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.children, residential.children)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null children list adds 0, so an entry with no children hashes only from id and name.
        int hash = HashUtils.addHash(this.id.hashCode() * 31, this.name, 31);
        List<DistrictSelector> list = this.children;
        return hash + (list == null ? 0 : list.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Residential(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", children=");
        // children may be null here and is passed to the helper as it is.
        return ListStringUtils.appendLast(sb, this.children, ")");
    }

    public static final class ResidentialCompanion {
        public final KSerializer<Residential> serializer() {
            return ResidentialSerializer.INSTANCE;
        }
    }

    /**
     * Stores the arguments unchecked; passing null for children gives the same state as decoding
     * input without that element.
     */
    public Residential(String id, String name, ArrayList children) {
        this.id = id;
        this.name = name;
        this.children = children;
    }
}
