/*
 * Wraps a typed payload with a string-keyed extras map that defaults to empty.
 */
package route

data class RouteParams<T>(
    val data: T,
    val extras: Map<String, Any> = emptyMap()
)
