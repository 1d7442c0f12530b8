/*
 * Reads b from any q_2, regardless of type arguments, untyped.
 */
package com.dalnenia.shkmalls.share.logic.parking

import kotlin.q_2

internal val q_2<*, *>.statusListState: Any?
    get() = b
