/*
 * Describes one partner account, its binding status, and an optional binding link.
 */
package com.dalnenia.shkmalls.share.data.myprofile

data class MyPartnerAccount(
    val id: Int,
    val iconURL: String,
    val name: String,
    val bindingStatus: BindingStatus,
    val accountBindingLink: String?,
    val linked: Boolean?
) {
}
