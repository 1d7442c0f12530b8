/*
 * Pairs a raw language name with a list of Residential entries and serializes the pair with
 * kotlinx.serialization. The nested serializer reads both elements into a bit mask and builds the
 * object through a constructor that rejects input missing either one; encoding always writes both.
 * The list serializer comes from a Lazy at slot 1 of childSerializers, created from
 * LazyWeekDayProvider(0) as a list serializer over ResidentialSerializer.INSTANCE. Each element is
 * therefore decoded by Residential's serializer, which in turn decodes its DistrictSelector trees.
 */
package registrationform;

import helpers.MapCopies;

import bg.M_2;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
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

import java.util.ArrayList;
import java.util.List;

import app.support.LazyFactory;

@Serializable
public final class ResidentialWithLanguage {
    public static final ResidentialWithLanguageCompanion Companion = new ResidentialWithLanguageCompanion();
    /**
     * Slot 0 is null because languageRawName uses StringSerializer directly; getValue() on slot 1
     * is called by childSerializers(), deserialize and serialize.
     */
    public static final Lazy<KSerializer<Object>>[] childSerializers = new Lazy[]{null, LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyWeekDayProvider(0))};
    public final String languageRawName;
    /**
     * Required, with no default: an absent list makes construction fail rather than leaving the
     * field empty.
     */
    public final List<Residential> residentialList;

    // Used by the serializer; the bits of seenMask mark the fields that were read.
    public ResidentialWithLanguage(List residentialList, int seenMask, String languageRawName) {
        // The signature takes the list, then the mask, then the language name, in the order
        // deserialize passes them. Bit 1 marks languageRawName and bit 2 marks residentialList; a
        // mask of 2 gives 2 & 3 = 2, so input with only the list is rejected.
        if (3 != (seenMask & 3)) {
            MapCopies.throwMissingFieldException(seenMask, 3, ResidentialWithLanguageSerializer.INSTANCE.getDescriptor());
            // throw null turns a returning helper into a NullPointerException, so construction
            // stops.
            throw null;
        }
        this.languageRawName = languageRawName;
        this.residentialList = residentialList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResidentialWithLanguage)) {
            return false;
        }
        ResidentialWithLanguage residentialWithLanguage = (ResidentialWithLanguage) obj;
        if (!Intrinsics.areEqual(this.languageRawName, residentialWithLanguage.languageRawName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.residentialList, residentialWithLanguage.residentialList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Relies on both fields being non-null. Each Residential in the list contributes its own
        // hashCode, including the 0 it uses for null children.
        return this.residentialList.hashCode() + (this.languageRawName.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "ResidentialWithLanguage(languageRawName=" + this.languageRawName + ", residentialList=" + this.residentialList + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class ResidentialWithLanguageSerializer implements GeneratedSerializer<ResidentialWithLanguage> {
        public static final ResidentialWithLanguageSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, ResidentialWithLanguage.childSerializers[1].getValue()};
        }

        @Override
        public final ResidentialWithLanguage deserialize(Decoder decoder) {
            SerialDescriptor descriptor = ResidentialWithLanguageSerializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            List list = null;
            String languageRawName = null;
            boolean reading = true;
            int seenMask = 0;
            while (reading) {
                // -1 ends decoding. Indexes 0 and 1 follow the addElement order, and anything else
                // throws UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    languageRawName = composite.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    // The list already decoded is passed back as the previous value for a repeated
                    // key.
                    list = (List) composite.decodeSerializableElement(descriptor, 1, ResidentialWithLanguage.childSerializers[1].getValue(), list);
                    seenMask |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            return new ResidentialWithLanguage(list, seenMask, languageRawName);
        }

        @Override
        public final void serialize(M_2 encoder, ResidentialWithLanguage value) {
            SerialDescriptor descriptor = ResidentialWithLanguageSerializer.descriptor;
            CompositeEncoder composite = encoder.a(descriptor);
            composite.encodeStringElement(descriptor, 0, value.languageRawName);
            // Written even when empty, because the element is required and has no default to fall
            // back on.
            composite.encodeSerializableElement(descriptor, 1, ResidentialWithLanguage.childSerializers[1].getValue(), value.residentialList);
            composite.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            ResidentialWithLanguageSerializer residentialWithLanguageSerializer = new ResidentialWithLanguageSerializer();
            INSTANCE = residentialWithLanguageSerializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnenia.shkmalls.share.data.iam.registrationform.ResidentialWithLanguage", residentialWithLanguageSerializer, 2);
            // Both elements are required, so bits 1 and 2 must both appear in the mask.
            serialDescriptor.addElement("languageRawName", false);
            serialDescriptor.addElement("residentialList", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class ResidentialWithLanguageCompanion {
        public final KSerializer<ResidentialWithLanguage> serializer() {
            return ResidentialWithLanguageSerializer.INSTANCE;
        }
    }

    /**
     * Stores the arguments without checks; a null list or name is accepted here and fails only
     * later, for example in hashCode.
     */
    public ResidentialWithLanguage(String languageRawName, ArrayList residentialList) {
        this.languageRawName = languageRawName;
        this.residentialList = residentialList;
    }
}
