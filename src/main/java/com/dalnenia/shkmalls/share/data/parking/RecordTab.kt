/*
 * Three singleton tab values; exhaustive when expressions over this sealed interface need no else
 * branch.
 */
package com.dalnenia.shkmalls.share.data.parking

sealed interface RecordTab {
    object Pending : RecordTab
    object Approved : RecordTab
    object Redeemed : RecordTab
}
