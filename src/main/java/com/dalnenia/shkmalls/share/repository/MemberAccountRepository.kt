package com.dalnenia.shkmalls.share.repository

import com.dalnenia.shkmalls.share.repository.base.repository.MemberRequestRepository

/**
 * The member gateway for the account (profile and credentials) calls, on the "postLogon" client.
 */
class MemberAccountRepository : MemberRequestRepository()
