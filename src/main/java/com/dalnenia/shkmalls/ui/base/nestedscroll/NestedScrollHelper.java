/*
 * Declares an empty final class with no fields or methods.
 */
package com.dalnenia.shkmalls.ui.base.nestedscroll;

public final class NestedScrollHelper {
}
