package com.dalnenia.shkmalls.share.repository

import com.dalnenia.shkmalls.share.repository.base.repository.MemberRequestRepository

/**
 * The member gateway for the reward calls (categories, lists, redemption), on the "postLogon" client.
 */
class MemberRewardRepository : MemberRequestRepository()
