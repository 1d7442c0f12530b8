package com.dalnenia.shkmalls.share.repository

import com.dalnenia.shkmalls.share.repository.base.repository.GuestRequestRepository

/**
 * The guest gateway for the one-time-password calls made before login, on the "preLogon" client.
 */
class GuestOtpRepository : GuestRequestRepository()
