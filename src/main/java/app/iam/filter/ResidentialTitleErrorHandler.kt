package app.iam.filter

/**
 * Reports a failed residential title fetch to the owner's error channel.
 */
class ResidentialTitleErrorHandler(private val owner: RegistrationFormViewModelImpl) {
    suspend operator fun invoke(error: Throwable) {
        // The fixed message tells this failure apart from the residential fetch error.
        owner.errorChannel.emit(
            owner.toApiError("fetch Residential title fail", error),
        )
    }
}
