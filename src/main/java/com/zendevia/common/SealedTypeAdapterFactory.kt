/*
 * Lets Gson write members of a Kotlin sealed hierarchy as JSON objects that carry a type-name
 * field, and read them back by matching that name to a sealed subclass. Instances come only from
 * `of`. `create` builds one adapter for each requested type. Its read step removes the tag, picks
 * the subclass (or `unknownType`), then returns the object singleton or hands the rest to Gson's
 * own adapter for that subclass. Its write step asks that delegate first and then puts the tag in
 * front.
 */
package com.zendevia.common

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.util.Locale
import kotlin.reflect.KClass

class SealedTypeAdapterFactory<T : Any> private constructor(
    private val baseType: KClass<T>,
    private val unknownType: KClass<out T>?,
    private val typeFieldName: String
) : TypeAdapterFactory {

    private val subclasses: List<KClass<out T>> = baseType.sealedSubclasses
    /**
     * Keys are lowercased simple names, so class `Circle` is stored under "circle". If two
     * subclasses differ only by case, `associateBy` keeps the later one.
     */
    private val nameToSubclass: Map<String, KClass<out T>> = subclasses
        .associateBy { it.simpleName!!.lowercase(Locale.ROOT) }

    init {
        require(baseType.isSealed) {
            "$baseType is not a sealed class"
        }
    }

    override fun <R> create(gson: Gson, type: TypeToken<R>?): TypeAdapter<R>? {
        if (type == null || subclasses.isEmpty()) {
            return null
        }
        // The factory handles the base type and any type that is a supertype of, or equal to, a
        // sealed subclass. It returns null for every other type, so those go to other factories.
        if (subclasses.none { type.rawType.isAssignableFrom(it.java) }) {
            return null
        }

        val elementTypeAdapter = gson.getAdapter(JsonElement::class.java)
        val subclassToDelegate = subclasses.associateWith {
            // `getDelegateAdapter` skips this factory, so each subclass's fields are written by
            // Gson's normal adapter and don't loop back into this one.
            gson.getDelegateAdapter(
                this,
                TypeToken.get(it.java)
            )
        }

        return object : TypeAdapter<R>() {
            override fun read(reader: JsonReader): R {
                val element = elementTypeAdapter.read(reader)
                val jsonObject: JsonObject = element.asJsonObject
                // `jsonObject` is the same tree as `element`, so removing the tag here keeps it
                // away from the delegate.
                val typeFieldToRemove =
                    jsonObject.remove(typeFieldName)
                        ?: throw JsonParseException("cannot deserialize $baseType because it does not define a field named $typeFieldName")

                val typeName = typeFieldToRemove.asString

                val name = typeName.lowercase(Locale.ROOT)
                // Matching ignores case, so "CIRCLE" and "circle" both find `Circle`. An unmatched
                // name falls back to `unknownType`, and if that is null the read throws.
                val kClass = nameToSubclass[name] ?: unknownType
                ?: throw JsonParseException("cannot find $typeName subclass of $baseType")

                // An `object` subclass returns its singleton without reading any fields. Any other
                // class is parsed by its delegate from the tag-free tree.
                return kClass.objectInstance as? R ?: subclassToDelegate[kClass]!!.fromJsonTree(element)
                        as R
            }

            override fun write(writer: JsonWriter, value: R) {
                val kClass = value!!::class
                val label = kClass.simpleName!!
                // The delegate is looked up by the value's exact runtime class.
                val original =
                    (subclassToDelegate[kClass as KClass<out T>] as TypeAdapter<R?>).toJsonTree(value).getAsJsonObject()

                if (original.has(typeFieldName)) {
                    throw JsonParseException("cannot serialize $label because it already defines a field named $typeFieldName")
                }
                // The new object puts the tag first and then copies the fields in their order. For
                // example, `Circle(radius = 2)` with field "type" becomes
                // {"type":"Circle","radius":2}. The written label keeps its case, while reading
                // accepts any case.
                val clone = JsonObject()
                clone.add(typeFieldName, JsonPrimitive(label))
                for (entry: Map.Entry<String?, JsonElement?> in original.entrySet()) {
                    clone.add(entry.key, entry.value)
                }
                elementTypeAdapter.write(writer, clone)
            }
        }.nullSafe()

    }

    companion object {
        /**
         * If `unknownType` is null, any unknown tag makes reading throw.
         */
        fun <T : Any> of(
            baseType: KClass<T>,
            unknownType: KClass<out T>?,
            typeFieldName: String
        ): SealedTypeAdapterFactory<T> {
            return SealedTypeAdapterFactory(
                baseType,
                unknownType,
                typeFieldName
            )
        }
    }
}
