/*
 * Declares a final MemberRequestRepository subclass with an empty body and inherited behavior.
 */
package com.dalnenia.shkmalls.share.repository;

import com.dalnenia.shkmalls.share.repository.base.repository.MemberRequestRepository;

public final class MemberRequestRepositoryO extends MemberRequestRepository {
}
