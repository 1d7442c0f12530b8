package com.dalnenia.shkmalls.share.repository

import com.dalnenia.shkmalls.share.repository.base.repository.MemberRequestRepository

/**
 * The member gateway for the profile: user info, point history and web-view tokens.
 */
class MyProfileRepository : MemberRequestRepository()
