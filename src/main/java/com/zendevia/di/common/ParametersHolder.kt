/*
 * Holds DiParameter values and returns the first one whose entry is an instance of the requested
 * class and whose qualifier matches exactly.
 */
package com.zendevia.di.common

class ParametersHolder(private val values: List<DiParameter> = emptyList()) {
    inline fun <reified T : Any> get(qualifier: String = ""): T {
        return getOrNull(T::class.java, qualifier)
            ?: throw NullPointerException("Could not find DiParameter with of type ${T::class.java} and qualifier $qualifier")
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getOrNull(
        cls: Class<*>,
        qualifier: String,
    ): T? {
        // List order decides between matches: with two String entries both qualified "", the
        // earlier one is returned.
        return values.firstNotNullOfOrNull {
            it.takeIf { parameter ->
                cls.isInstance(parameter.entry) && parameter.qualifier == qualifier
            }?.entry
        } as? T
    }
}
