/*
 * Sealed base for named values; subclasses such as ListValue must share this package and module.
 */
package apollo.adapter

public sealed class NamedValue(public val name: String) : SealedValueBase()
