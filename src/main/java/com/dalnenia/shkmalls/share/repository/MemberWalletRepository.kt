package com.dalnenia.shkmalls.share.repository

import com.dalnenia.shkmalls.share.repository.base.repository.MemberRequestRepository

/**
 * The member gateway for the wallet (payment cards) calls, on the "postLogon" client.
 */
class MemberWalletRepository : MemberRequestRepository()
