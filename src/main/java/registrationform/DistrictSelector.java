/*
 * Models one node of a district tree: an id, a name and a list of child nodes of the same type,
 * which can be converted to and from kotlinx.serialization formats.
 * DistrictSelectorSerializer.deserialize records each element it reads in a bit mask and passes
 * that mask to the mask-checking constructor. That constructor rejects input without an id or a
 * name, and supplies an empty list when children is absent. Encoding writes id and name, then
 * children under the condition shown in serialize. The children serializer sits in the shared
 * childSerializers array and is built from LazyValueProvider(0) as a list serializer over this
 * same class, so nesting recurses to any depth.
 */
package registrationform;

import helpers.HashUtils;
import helpers.MapCopies;

import formatting.ListStringUtils;

import bg.M_2;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.support.LazyFactory;

import java.util.List;

@Serializable
public final class DistrictSelector {
    public static final DistrictSelectorCompanion Companion = new DistrictSelectorCompanion();
    /**
     * Indexed by descriptor element. Slots 0 and 1 stay null because id and name use
     * StringSerializer directly. Slot 2 holds a Lazy whose value, from LazyValueProvider(0), is a
     * list serializer of DistrictSelectorSerializer.INSTANCE; it is fetched with getValue()
     * wherever children is read or written.
     */
    public static final Lazy<KSerializer<Object>>[] childSerializers = new Lazy[]{null, null, LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyValueProvider(0))};
    public final String id;
    public final List<DistrictSelector> children;
    public final String name;

    // Used by the serializer; the bits of seenMask mark the fields that were read.
    public DistrictSelector(int seenMask, String id, String name, List children) {
        // Bits 1 and 2 stand for id and name, and both must be set. For example, a mask of 5 (id
        // and children read) gives 5 & 3 = 1, which differs from 3, so construction fails.
        if (3 != (seenMask & 3)) {
            MapCopies.throwMissingFieldException(seenMask, 3, DistrictSelectorSerializer.INSTANCE.getDescriptor());
            // throw null raises a NullPointerException if the helper ever returns, so the
            // constructor cannot go on with its final fields unassigned.
            throw null;
        }
        this.id = id;
        this.name = name;
        // Bit 4 is set only when deserialize read a children element; otherwise the list starts
        // out empty, matching the optional flag on the descriptor.
        if ((seenMask & 4) == 0) {
            this.children = EmptyList.INSTANCE;
        } else {
            this.children = children;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DistrictSelector)) {
            return false;
        }
        DistrictSelector districtSelector = (DistrictSelector) obj;
        if (!Intrinsics.areEqual(this.id, districtSelector.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, districtSelector.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.children, districtSelector.children)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on children and id directly, so it relies on both being non-null; the
        // plain constructor stores whatever it is given.
        return this.children.hashCode() + HashUtils.addHash(this.id.hashCode() * 31, this.name, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DistrictSelector(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", children=");
        return ListStringUtils.appendLast(sb, this.children, ")");
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class DistrictSelectorSerializer implements GeneratedSerializer<DistrictSelector> {
        public static final DistrictSelectorSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            Lazy<KSerializer<Object>>[] serializers = DistrictSelector.childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer<?> value = serializers[2].getValue();
            return new KSerializer[]{stringSerializer, stringSerializer, value};
        }

        @Override
        public final DistrictSelector deserialize(Decoder decoder) {
            SerialDescriptor descriptor = DistrictSelectorSerializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Lazy<KSerializer<Object>>[] serializers = DistrictSelector.childSerializers;
            String id = null;
            List children = null;
            boolean reading = true;
            int seenMask = 0;
            String name = null;
            while (reading) {
                // decodeElementIndex returns -1 when no elements remain. Indexes 0 to 2 follow the
                // order of the addElement calls in the static block, and any other index stops
                // decoding with UnknownFieldException.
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
                    // The list decoded so far is passed as the previous value, so a repeated
                    // children key is handed what was read before.
                    children = (List) composite.decodeSerializableElement(descriptor, 2, serializers[2].getValue(), children);
                    seenMask |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            return new DistrictSelector(seenMask, id, name, children);
        }

        @Override
        public final void serialize(M_2 encoder, DistrictSelector value) {
            SerialDescriptor descriptor = DistrictSelectorSerializer.descriptor;
            CompositeEncoder composite = encoder.a(descriptor);
            // id and name are written unconditionally. For children, the comparison with
            // EmptyList.INSTANCE uses the children list's own equals, so an empty ArrayList is
            // skipped as well and comes back as EmptyList.INSTANCE when decoded.
            composite.encodeStringElement(descriptor, 0, value.id);
            composite.encodeStringElement(descriptor, 1, value.name);
            // The children are written when defaults are encoded or when they differ from the empty default.
            if (composite.A(descriptor) || !Intrinsics.areEqual(value.children, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 2, DistrictSelector.childSerializers[2].getValue(), value.children);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            DistrictSelectorSerializer districtSelectorSerializer = new DistrictSelectorSerializer();
            INSTANCE = districtSelectorSerializer;
            // Three elements are declared. The order of addElement fixes the indexes 0, 1 and 2
            // used by deserialize and serialize. The true flag marks children as optional,
            // matching the default in the mask-checking constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnenia.shkmalls.share.data.iam.registrationform.DistrictSelector", districtSelectorSerializer, 3);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("children", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class DistrictSelectorCompanion {
        public final KSerializer<DistrictSelector> serializer() {
            return DistrictSelectorSerializer.INSTANCE;
        }
    }

    public DistrictSelector(String id, String name, List<DistrictSelector> children) {
        this.id = id;
        this.name = name;
        this.children = children;
    }
}
