/*
 * Memberless sealed root; subclasses must be declared in this package and module.
 */
package apollo.adapter

public sealed class OptionBase
