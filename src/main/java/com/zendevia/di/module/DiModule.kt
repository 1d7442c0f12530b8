package com.zendevia.di.module

import com.zendevia.di.common.DiNode
import com.zendevia.di.common.Key
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.DiScope

/**
 * A set of bindings. Once a module is registered in a scope, its lookups go through that scope, so
 * a binding may need what other modules of the scope or its parents provide.
 */
abstract class DiModule : DiNode {
    /** The scope the module is registered in; null until then. */
    abstract var diScope: DiScope?

    abstract val factories: MutableMap<Key<*>, TypeFactory<*>>

    fun canProvide(key: Key<*>): Boolean = factories.containsKey(key)

    /** One value per module: built on the first request and reused after. */
    fun <T : Any> singleProvide(cls: Class<T>, qualifier: String, provider: (ParametersHolder) -> T?) {
        factories[createKey(qualifier, cls)] = object : TypeFactory<T?> {
            @Volatile
            private var instance: T? = null

            override fun build(paramsHolder: ParametersHolder): T? =
                instance ?: synchronized(this) { instance ?: provider(paramsHolder).also { instance = it } }
        }
    }

    /** A new value on each request. */
    fun <T : Any> factoryProvide(cls: Class<T>, qualifier: String, provider: (ParametersHolder) -> T?) {
        factories[createKey(qualifier, cls)] = object : TypeFactory<T?> {
            override fun build(paramsHolder: ParametersHolder): T? = provider(paramsHolder)
        }
    }

    inline fun <reified T : Any> singleProvide(qualifier: String = "", noinline provider: (ParametersHolder) -> T) =
        singleProvide(T::class.javaObjectType, qualifier, provider)

    inline fun <reified T : Any> factoryProvide(qualifier: String = "", noinline provider: (ParametersHolder) -> T) =
        factoryProvide(T::class.javaObjectType, qualifier, provider)

    inline fun <reified T : Any> provide(
        qualifier: String = "",
        parametersHolder: ParametersHolder = ParametersHolder()
    ): T = provide(createKey(qualifier, T::class.javaObjectType), parametersHolder)

    inline fun <reified T : Any> provideOrNull(
        qualifier: String = "",
        parametersHolder: ParametersHolder = ParametersHolder()
    ): T? = provideOrNull(createKey(qualifier, T::class.javaObjectType), parametersHolder)

    /** Builds the value from this module's own bindings only. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> build(key: Key<T>, parametersHolder: ParametersHolder): T? =
        factories[key]?.build(parametersHolder) as T?

    override fun <T : Any> provide(key: Key<T>, parametersHolder: ParametersHolder): T =
        provideOrNull(key, parametersHolder)
            ?: throw IllegalStateException("No value found for type ${key.cls} and qualifier '${key.qualifier}'")
}
