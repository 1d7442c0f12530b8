/*
 * Declares an empty final class with no fields or methods.
 */
package com.dalnenia.shkmalls.ui.base.home.nestedscroll;

public final class NestedScrollHomeHelper {
}
