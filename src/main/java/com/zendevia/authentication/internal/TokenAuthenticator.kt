/*
 * Answers Authenticator token requests by calling TokenRepository.getToken inside one Mutex that
 * both methods share. Concurrent callers on one instance therefore reach the repository one at a
 * time.
 */
package com.zendevia.authentication.internal

import com.zendevia.authentication.Authenticator
import com.zendevia.authentication.Token
import com.zendevia.authentication.TokenOutcome
import com.zendevia.authentication.internal.repo.TokenRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class TokenAuthenticator(
    private val tokenRepository: TokenRepository,
) : Authenticator {
    /**
     * kotlinx Mutex is not reentrant, so a call back into either method while the lock is held
     * would wait forever.
     */
    private val mutex = Mutex()

    override suspend fun getRefreshedToken(): Token {
        return mutex.withLock {
            // Any failure becomes Token.getInvalidToken(), while the details variant returns the
            // failure itself.
            when (val outcome = tokenRepository.getToken()) {
                is TokenOutcome.Success -> outcome.token
                is TokenOutcome.Failure -> Token.getInvalidToken()
            }
        }
    }

    override suspend fun getRefreshedTokenWithDetails(): TokenOutcome {
        return mutex.withLock {
            tokenRepository.getToken()
        }
    }
}
