/*
 * Memberless sealed root, extended by NamedValue.
 */
package apollo.adapter

public sealed class SealedValueBase
