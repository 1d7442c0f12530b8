/*
 * Three singleton link states, with NO_STATUS kept separate from NOT_LINKED.
 */
package com.dalnenia.shkmalls.share.data.myprofile

sealed interface BindingStatus {
    object NO_STATUS: BindingStatus
    object NOT_LINKED : BindingStatus
    object LINKED : BindingStatus
}
