package com.dalnenia.shkmalls.share.data.loginmobilenumber

/** A member's state as sign-in sees it: from the status check (ACTIVE, INVALID) or a login error. */
enum class LoginMemberStatus {
    ACTIVE,
    INVALID,
    LOCKED,
    SUSPEND,
    DELETED,
}
