package com.dalnenia.shkmalls.share.repository

import com.dalnenia.shkmalls.share.repository.base.repository.MemberRequestRepository

/**
 * The member gateway for the point balance and point-history calls, on the "postLogon" client.
 */
class MemberPointRepository : MemberRequestRepository()
