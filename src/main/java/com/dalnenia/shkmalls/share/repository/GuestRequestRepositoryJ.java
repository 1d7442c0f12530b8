/*
 * Declares a final GuestRequestRepository subclass that adds no members and inherits everything.
 */
package com.dalnenia.shkmalls.share.repository;

import com.dalnenia.shkmalls.share.repository.base.repository.GuestRequestRepository;

public final class GuestRequestRepositoryJ extends GuestRequestRepository {
}
