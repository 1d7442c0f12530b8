/*
 * Declares a public interface with no members of its own.
 */
package com.dalnenia.shkmalls.share;

public interface RedirectLoginStore {
}
