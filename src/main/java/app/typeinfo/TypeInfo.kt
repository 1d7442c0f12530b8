/*
 * Pairs a KClass with an optional KType; equality and hashing use kType when present and fall back
 * to kClass when it is null.
 */
package app.typeinfo

import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

class TypeInfo(
    val kClass: KClass<*>,
    val kType: KType? = null
) {
    /**
     * The reifiedType argument is dropped; only kClass and kType are kept.
     */
    constructor(
        kClass: KClass<*>,
        reifiedType: Type,
        kType: KType? = null
    ) : this(kClass, kType)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeInfo) return false
        // If only one side has a kType, the kTypes differ, so the result is false.
        return if (kType == null && other.kType == null) kClass == other.kClass else kType == other.kType
    }

    override fun hashCode(): Int = kType?.hashCode() ?: kClass.hashCode()

    override fun toString(): String = "TypeInfo(${kType ?: kClass})"
}
