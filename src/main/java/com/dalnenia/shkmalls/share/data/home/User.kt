/*
 * Immutable member snapshot: name, id, point balance, expiring points, QR code content and two
 * tier values; only the tier detail info may be null.
 */
package com.dalnenia.shkmalls.share.data.home

import com.dalnenia.shkmalls.share.data.myprofile.ExpirePoint
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier

data class User(
    val userName: UserName,
    val memberId:String,
    val pointBalance:Int,
    val welmeVo:Int,
    val expirePointList: List<ExpirePoint>,
    val qrCodeContent:String,
    val tier: MemberTier,
    val displayTier: MemberTier,
    val tierDetailInfo: MemberTierInfo?
)
