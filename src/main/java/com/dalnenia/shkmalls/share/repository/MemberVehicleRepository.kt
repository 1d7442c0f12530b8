package com.dalnenia.shkmalls.share.repository

import com.dalnenia.shkmalls.share.repository.base.repository.MemberRequestRepository

/**
 * The member gateway for the registered-vehicle calls, on the "postLogon" client.
 */
class MemberVehicleRepository : MemberRequestRepository()
