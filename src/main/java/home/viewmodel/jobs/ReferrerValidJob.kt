/*
 * Navigates with SignInEffect only when the received referrer flag is true; a false flag does
 * nothing.
 */
package home.viewmodel.jobs

internal class ReferrerValidJob(
    private val viewModel: HomeV2ViewModelImpl,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isReferrerValid: Boolean) {
        if (isReferrerValid) viewModel.navigate(MallStore.Effect.SignInEffect)
    }
}
