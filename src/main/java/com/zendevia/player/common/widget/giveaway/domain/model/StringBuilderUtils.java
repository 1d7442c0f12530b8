/*
 * Appends a Long and then a suffix char to the caller's builder, which is changed in place, and
 * returns the builder's whole text.
 */
package com.zendevia.player.common.widget.giveaway.domain.model;

public abstract class StringBuilderUtils {
    public static String appendAndBuild(StringBuilder sb, Long value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
