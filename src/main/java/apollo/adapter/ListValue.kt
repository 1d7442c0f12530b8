/*
 * A named value that adds a list of string values to the inherited name.
 */
package apollo.adapter

public class ListValue(name: String, public val values: List<String>) : NamedValue(name)
