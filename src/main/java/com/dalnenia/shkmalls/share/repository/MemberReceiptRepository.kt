package com.dalnenia.shkmalls.share.repository

import com.dalnenia.shkmalls.share.repository.base.repository.MemberRequestRepository

/**
 * The member gateway for the receipt-submission calls, on the "postLogon" client.
 */
class MemberReceiptRepository : MemberRequestRepository()
