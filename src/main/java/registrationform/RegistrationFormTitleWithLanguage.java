/*
 * Pairs a raw language name with a list of RegistrationFormTitle entries and serializes the pair
 * with kotlinx.serialization. The nested serializer tracks the two elements in a bit mask and
 * passes it to a constructor that refuses input missing either one. Encoding always writes both,
 * and the list has no default. The list serializer is kept in a Lazy at index 1 of
 * childSerializers, created from DefaultValueProvider(1). childSerializers(), deserialize and
 * serialize all read it through getValue().
 */
package registrationform;

import app.parking.autopay.DefaultValueProvider;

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
public final class RegistrationFormTitleWithLanguage {
    public static final RegistrationFormTitleWithLanguageCompanion Companion = new RegistrationFormTitleWithLanguageCompanion();
    /**
     * Slot 0 is null because languageRawName uses StringSerializer directly; the Lazy in slot 1 is
     * shared by every read and write of titleList.
     */
    public static final Lazy<KSerializer<Object>>[] childSerializers = new Lazy[]{null, LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueProvider(1))};
    public final String languageRawName;
    /**
     * Unlike the children lists of DistrictSelector and Residential, this list has no default, so
     * input without it fails construction.
     */
    public final List<RegistrationFormTitle> titleList;

    // Used by the serializer; the bits of seenMask mark the fields that were read.
    public RegistrationFormTitleWithLanguage(List titleList, int seenMask, String languageRawName) {
        // The signature takes the list first and the mask second, not the field order. Bit 1 marks
        // languageRawName and bit 2 marks titleList; a mask of 1 gives 1 & 3 = 1, not 3, so a
        // payload with only the language name is rejected.
        if (3 != (seenMask & 3)) {
            MapCopies.throwMissingFieldException(seenMask, 3, RegistrationFormTitleWithLanguageSerializer.INSTANCE.getDescriptor());
            // throw null turns a returning helper into a NullPointerException, so construction
            // never continues.
            throw null;
        }
        this.languageRawName = languageRawName;
        this.titleList = titleList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationFormTitleWithLanguage)) {
            return false;
        }
        RegistrationFormTitleWithLanguage registrationFormTitleWithLanguage = (RegistrationFormTitleWithLanguage) obj;
        if (!Intrinsics.areEqual(this.languageRawName, registrationFormTitleWithLanguage.languageRawName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleList, registrationFormTitleWithLanguage.titleList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Relies on both fields being non-null. The list hash is built from its elements, so each
        // RegistrationFormTitle's hashCode feeds into it.
        return this.titleList.hashCode() + (this.languageRawName.hashCode() * 31);
    }

    @Override
    public String toString() {
        // Concatenation calls the list's own toString, which for standard lists prints each entry
        // through RegistrationFormTitle.toString.
        return "RegistrationFormTitleWithLanguage(languageRawName=" + this.languageRawName + ", titleList=" + this.titleList + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class RegistrationFormTitleWithLanguageSerializer implements GeneratedSerializer<RegistrationFormTitleWithLanguage> {
        public static final RegistrationFormTitleWithLanguageSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, RegistrationFormTitleWithLanguage.childSerializers[1].getValue()};
        }

        @Override
        public final RegistrationFormTitleWithLanguage deserialize(Decoder decoder) {
            SerialDescriptor descriptor = RegistrationFormTitleWithLanguageSerializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            List list = null;
            String languageRawName = null;
            boolean reading = true;
            int seenMask = 0;
            while (reading) {
                // -1 ends decoding. Indexes follow the addElement order, and anything above 1
                // throws UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    languageRawName = composite.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    // The list decoded so far is handed back as the previous value, so a repeated
                    // titleList key receives the earlier result.
                    list = (List) composite.decodeSerializableElement(descriptor, 1, RegistrationFormTitleWithLanguage.childSerializers[1].getValue(), list);
                    seenMask |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            return new RegistrationFormTitleWithLanguage(list, seenMask, languageRawName);
        }

        @Override
        public final void serialize(M_2 encoder, RegistrationFormTitleWithLanguage value) {
            SerialDescriptor descriptor = RegistrationFormTitleWithLanguageSerializer.descriptor;
            CompositeEncoder composite = encoder.a(descriptor);
            composite.encodeStringElement(descriptor, 0, value.languageRawName);
            // Written unconditionally, even when empty, since the descriptor marks the element as
            // required.
            composite.encodeSerializableElement(descriptor, 1, RegistrationFormTitleWithLanguage.childSerializers[1].getValue(), value.titleList);
            composite.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            RegistrationFormTitleWithLanguageSerializer registrationFormTitleWithLanguageSerializer = new RegistrationFormTitleWithLanguageSerializer();
            INSTANCE = registrationFormTitleWithLanguageSerializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnenia.shkmalls.share.data.iam.registrationform.RegistrationFormTitleWithLanguage", registrationFormTitleWithLanguageSerializer, 2);
            // Both elements are added with the optional flag false, which is why the constructor
            // requires mask bits 1 and 2.
            serialDescriptor.addElement("languageRawName", false);
            serialDescriptor.addElement("titleList", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class RegistrationFormTitleWithLanguageCompanion {
        public final KSerializer<RegistrationFormTitleWithLanguage> serializer() {
            return RegistrationFormTitleWithLanguageSerializer.INSTANCE;
        }
    }

    /**
     * Stores the ArrayList in the List field without checks; null arguments are accepted here and
     * only fail later, for example in hashCode.
     */
    public RegistrationFormTitleWithLanguage(String languageRawName, ArrayList titleList) {
        this.languageRawName = languageRawName;
        this.titleList = titleList;
    }
}
