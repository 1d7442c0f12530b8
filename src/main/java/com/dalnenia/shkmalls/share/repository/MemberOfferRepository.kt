package com.dalnenia.shkmalls.share.repository

import com.dalnenia.shkmalls.share.repository.base.repository.MemberRequestRepository

/**
 * The member gateway for the offer and bookmark calls, on the "postLogon" client.
 */
class MemberOfferRepository : MemberRequestRepository()
