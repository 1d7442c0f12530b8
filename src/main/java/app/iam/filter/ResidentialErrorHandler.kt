package app.iam.filter

/**
 * Reports a failed residential fetch to the owner's error channel.
 */
class ResidentialErrorHandler(private val owner: RegistrationFormViewModelImpl) {
    suspend operator fun invoke(error: Throwable) {
        // The fixed message tells this apart from the residential title fetch failure.
        owner.errorChannel.emit(
            owner.toApiError("fetch Residential fail", error),
        )
    }
}
