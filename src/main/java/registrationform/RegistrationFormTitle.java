/*
 * Holds a numeric id and a title, and converts them to and from kotlinx.serialization formats.
 * RegistrationFormTitleSerializer.deserialize reads both elements in any order, tracks them in a
 * bit mask and passes the mask to the mask-checking constructor, which rejects input missing
 * either field. serialize always writes id, then title. Companion.serializer() hands out the
 * single serializer instance.
 */
package registrationform;

import helpers.MapCopies;

import strings.StringUtils;

import bg.M_2;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class RegistrationFormTitle {
    public static final RegistrationFormTitleCompanion Companion = new RegistrationFormTitleCompanion();
    /**
     * Element 0 in the descriptor. As a plain int it has no null case, and deserialize holds 0 for
     * it until it is read.
     */
    public final int id;
    public final String title;

    // Used by the serializer; the bits of seenMask mark the fields that were read.
    public RegistrationFormTitle(int seenMask, String title, int id) {
        // The serializer passes title before id, the reverse of the public constructor. Bit 1
        // marks id and bit 2 marks title; a mask of 2, from input with only a title, gives 2 & 3 =
        // 2, so construction fails even though id already holds 0.
        if (3 != (seenMask & 3)) {
            MapCopies.throwMissingFieldException(seenMask, 3, RegistrationFormTitleSerializer.INSTANCE.getDescriptor());
            // throw null raises a NullPointerException should the helper return, so the
            // constructor never finishes with its fields unset.
            throw null;
        }
        this.id = id;
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationFormTitle)) {
            return false;
        }
        RegistrationFormTitle registrationFormTitle = (RegistrationFormTitle) obj;
        // The ints are compared first with !=, then the titles with null-tolerant equality.
        if (this.id != registrationFormTitle.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, registrationFormTitle.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, id 2 and title "a" give 97 + 2 * 31 = 159. A null title throws
        // NullPointerException here.
        return this.title.hashCode() + (this.id * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RegistrationFormTitle(id=");
        sb.append(this.id);
        sb.append(", title=");
        return StringUtils.appendLast(sb, this.title, ")");
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class RegistrationFormTitleSerializer implements GeneratedSerializer<RegistrationFormTitle> {
        public static final RegistrationFormTitleSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Follows descriptor order: IntSerializer for id at 0 and StringSerializer for title
            // at 1. No Lazy array is needed because neither field is a collection.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final RegistrationFormTitle deserialize(Decoder decoder) {
            SerialDescriptor descriptor = RegistrationFormTitleSerializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String title = null;
            boolean reading = true;
            int seenMask = 0;
            int id = 0;
            while (reading) {
                // -1 ends the loop. A repeated key overwrites the earlier value, and an index
                // other than 0 or 1 throws UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = composite.decodeIntElement(descriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    title = composite.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            return new RegistrationFormTitle(seenMask, title, id);
        }

        @Override
        public final void serialize(M_2 encoder, RegistrationFormTitle value) {
            SerialDescriptor descriptor = RegistrationFormTitleSerializer.descriptor;
            CompositeEncoder composite = encoder.a(descriptor);
            composite.y(0, value.id, descriptor);
            composite.encodeStringElement(descriptor, 1, value.title);
            composite.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            RegistrationFormTitleSerializer registrationFormTitleSerializer = new RegistrationFormTitleSerializer();
            INSTANCE = registrationFormTitleSerializer;
            // Declares two elements, both required. The addElement order makes id index 0 and
            // title index 1, the indexes used in deserialize and serialize.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnenia.shkmalls.share.data.iam.registrationform.RegistrationFormTitle", registrationFormTitleSerializer, 2);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("title", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class RegistrationFormTitleCompanion {
        public final KSerializer<RegistrationFormTitle> serializer() {
            return RegistrationFormTitleSerializer.INSTANCE;
        }
    }

    public RegistrationFormTitle(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
