/*
 * Identifies a deferred fragment by its path and optional label; equality compares both.
 */
package apollo.adapter

public data class DeferredFragmentIdentifier(
  public val path: List<Any>,
  public val label: String?,
)
