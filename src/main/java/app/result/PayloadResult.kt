/*
 * Result holding a key-value payload whose id is the supplied request id.
 */
package app.result

class PayloadResult(val requestId: String?, val payload: Map<String, Any>): Identifiable {
    override val id: String?
        get() = requestId
}
