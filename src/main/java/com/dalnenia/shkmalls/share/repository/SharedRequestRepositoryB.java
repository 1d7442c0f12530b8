/*
 * Declares a final SharedRequestRepository subclass that adds no members and inherits everything.
 */
package com.dalnenia.shkmalls.share.repository;

import com.dalnenia.shkmalls.share.repository.base.repository.SharedRequestRepository;

public final class SharedRequestRepositoryB extends SharedRequestRepository {
}
