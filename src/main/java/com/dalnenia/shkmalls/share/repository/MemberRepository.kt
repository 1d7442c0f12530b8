package com.dalnenia.shkmalls.share.repository

import com.dalnenia.shkmalls.share.repository.base.repository.MemberRequestRepository

/**
 * The member gateway for the wallet, vehicle, receipt and my-reward logic.
 */
class MemberRepository : MemberRequestRepository()
