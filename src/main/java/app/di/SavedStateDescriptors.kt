/*
 * Builds descriptors for Android platform types and their containers, each created once when the
 * object is first used. Most container shapes come in pairs. One is built on a fixed element
 * serializer from the savedstate serializers package, and the other on a PolymorphicSerializer of
 * the same base class, so each element choice has its own descriptor.
 */
package app.di

import android.os.IBinder
import android.os.Parcelable
import androidx.savedstate.serialization.serializers.SparseArraySerializer
import java.io.Serializable
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * [SerialDescriptor] instances for platform types such as [CharSequence], [Parcelable],
 * [java.io.Serializable] and [IBinder], and for arrays, lists and sparse arrays of them.
 */
internal object SavedStateDescriptors {

    /**
     * PolymorphicSerializer attaches its base class to the descriptor, so this descriptor and the
     * next three differ only by that class.
     */
    val charSequenceDescriptor: SerialDescriptor = PolymorphicSerializer(CharSequence::class).descriptor

    val parcelableDescriptor: SerialDescriptor = PolymorphicSerializer(Parcelable::class).descriptor

    val serializableDescriptor: SerialDescriptor = PolymorphicSerializer(Serializable::class).descriptor

    val binderDescriptor: SerialDescriptor = PolymorphicSerializer(IBinder::class).descriptor

    /**
     * Array descriptors record their element descriptor, so this one and the polymorphic one below
     * are distinct even though both hold Parcelable.
     */
    val parcelableArrayDescriptor: SerialDescriptor =
        ArraySerializer(Parcelable::class, androidx.savedstate.serialization.serializers.e_2.b).descriptor

    val polymorphicParcelableArrayDescriptor: SerialDescriptor =
        ArraySerializer(Parcelable::class, PolymorphicSerializer(Parcelable::class)).descriptor

    val parcelableListDescriptor: SerialDescriptor =
        ListSerializer(androidx.savedstate.serialization.serializers.e_2.b).descriptor

    val parcelableListPolymorphicDescriptor: SerialDescriptor =
        ListSerializer(PolymorphicSerializer(Parcelable::class)).descriptor

    /**
     * This follows the same pairing as for Parcelable: this descriptor uses a fixed element
     * serializer, and the next uses a PolymorphicSerializer of CharSequence.
     */
    val charSequenceArrayDescriptor: SerialDescriptor =
        ArraySerializer(CharSequence::class, androidx.savedstate.serialization.serializers.c_2.a).descriptor

    val polymorphicCharSequenceArrayDescriptor: SerialDescriptor =
        ArraySerializer(CharSequence::class, PolymorphicSerializer(CharSequence::class)).descriptor

    val charSequenceListDescriptor: SerialDescriptor =
        ListSerializer(androidx.savedstate.serialization.serializers.c_2.a).descriptor

    val polymorphicCharSequenceListDescriptor: SerialDescriptor =
        ListSerializer(PolymorphicSerializer(CharSequence::class)).descriptor

    val parcelableSparseArrayDescriptor: SerialDescriptor =
        SparseArraySerializer(androidx.savedstate.serialization.serializers.e_2.b).descriptor

    val polymorphicParcelableSparseArrayDescriptor: SerialDescriptor =
        SparseArraySerializer(PolymorphicSerializer(Parcelable::class)).descriptor

    /**
     * Applying .nullable marks the element descriptor nullable, so this differs from the non-null
     * sparse array descriptor above.
     */
    val nullablePolymorphicParcelableSparseArrayDescriptor: SerialDescriptor =
        SparseArraySerializer(PolymorphicSerializer(Parcelable::class).nullable).descriptor
}
