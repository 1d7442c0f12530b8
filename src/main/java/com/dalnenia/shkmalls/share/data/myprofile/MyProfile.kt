/*
 * Combines optional profile details with an optional list of linked partners.
 */
package com.dalnenia.shkmalls.share.data.myprofile

data class MyProfile(
    var profileDetail: MyProfileDetail?,
    val linkedPartnerList: List<MyPartnerAccount>?,
)
