/*
 * Reads typed values out of a wrapped Bundle. The typed getters come in pairs: the plain form
 * passes a missing entry to missingField(key), and the OrNull form returns null. Reified type
 * parameters supply the element class to BundleCompat and to the casts.
 */
package apollo.json.error

import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import androidx.core.os.BundleCompat
import java.io.Serializable

@JvmInline
value class SavedStateReader @PublishedApi internal constructor(@PublishedApi internal val source: Bundle) {
    inline fun <reified T : Parcelable> getParcelable(key: String): T {
        val bundle = source
        return BundleCompat.getParcelable(bundle, key, T::class.java) ?: missingField(key)
    }

    inline fun <reified T : Parcelable> getParcelableOrNull(key: String): T? {
        val bundle = source
        return BundleCompat.getParcelable(bundle, key, T::class.java)
    }

    inline fun <reified T : Parcelable> getParcelableList(key: String): List<T> {
        val bundle = source
        return BundleCompat.getParcelableArrayList(bundle, key, T::class.java) ?: missingField(key)
    }

    inline fun <reified T : Parcelable> getParcelableListOrNull(key: String): List<T>? {
        val bundle = source
        return BundleCompat.getParcelableArrayList(bundle, key, T::class.java)
    }

    inline fun <reified T : Parcelable> getParcelableArray(key: String): Array<T> {
        val bundle = source
        // The compat call may hand back a plain Parcelable array, so the items are copied into an array of T
        return BundleCompat.getParcelableArray(bundle, key, T::class.java)?.map { it as T }?.toTypedArray()
            ?: missingField(key)
    }

    inline fun <reified T : Parcelable> getParcelableArrayOrNull(key: String): Array<T>? {
        val bundle = source
        return BundleCompat.getParcelableArray(bundle, key, T::class.java)?.map { it as T }?.toTypedArray()
    }

    inline fun <reified T : Parcelable> getSparseParcelableArray(key: String): SparseArray<T> {
        val bundle = source
        return BundleCompat.getSparseParcelableArray(bundle, key, T::class.java) ?: missingField(key)
    }

    inline fun <reified T : Parcelable> getSparseParcelableArrayOrNull(key: String): SparseArray<T>? {
        val bundle = source
        return BundleCompat.getSparseParcelableArray(bundle, key, T::class.java)
    }

    /**
     * Because T is reified, as? T checks the real class, so a stored value of another Serializable
     * type is handled like a missing one.
     */
    inline fun <reified T : Serializable> getJavaSerializable(key: String): T {
        val bundle = source
        val result = bundle.getSerializable(key) as? T ?: missingField(key)
        return result
    }

    inline fun <reified T : Serializable> getJavaSerializableOrNull(key: String): T? {
        val bundle = source
        return bundle.getSerializable(key) as? T
    }

    /**
     * For example, a stored 5 returns at once. A stored Int.MIN_VALUE passes because the second
     * read also gives Int.MIN_VALUE. An absent key reads Int.MAX_VALUE the second time and goes to
     * missingField.
     */
    fun getInt(key: String): Int {
        val bundle = source
        val first = bundle.getInt(key, Int.MIN_VALUE)
        // A stored Int.MIN_VALUE is told apart from a missing key by reading again with another default
        if (first != Int.MIN_VALUE || bundle.getInt(key, Int.MAX_VALUE) != Int.MAX_VALUE) return first else missingField(key)
    }

    fun getBundle(key: String): Bundle {
        val bundle = source.getBundle(key) ?: missingField(key)
        return bundle
    }
}
