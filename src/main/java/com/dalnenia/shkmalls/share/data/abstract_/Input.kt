/*
 * Nests the empty Navigation and Event marker interfaces, which do not themselves extend Input.
 */
package com.dalnenia.shkmalls.share.data.abstract_

sealed interface Input {
    interface Navigation
    interface Event
}
