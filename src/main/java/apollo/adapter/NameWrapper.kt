/*
 * Holds one immutable name; not a data class, so equality is by identity.
 */
package apollo.adapter

public class NameWrapper(public val name: String)
