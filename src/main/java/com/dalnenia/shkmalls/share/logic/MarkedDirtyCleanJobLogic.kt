package com.dalnenia.shkmalls.share.logic

import analytics.EntranceSource
import com.dalnenia.shkmalls.share.utils.LifecycleAction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

/* Runs the job for cleaning marked dirty data while the app is resumed
*  and cancels it when the app goes to background.
* */
internal class MarkedDirtyCleanJobLogic(private val scope: CoroutineScope)
	: KoinComponent, EntranceSource {

	private val dispatcherLazy = inject<CoroutineDispatcher>(named("io"))
	private val userLogicLazy = inject<UserLogic>()

	private var job: Job? = null

	/**
	 * Only Resume and Background act here; any other lifecycle action is ignored.
	 */
	override fun onLifecycleAction(action: LifecycleAction) {
		when (action) {
			is LifecycleAction.Resume -> {
				val userLogic = userLogicLazy.value
				// The clean flow is collected on the io dispatcher inside the owning scope, and
				// the returned Job is kept so Background can cancel it.
				job = userLogic.markDirtyCleanJob()
					.flowOn(dispatcherLazy.value).launchIn(scope)
			}
			is LifecycleAction.Background -> job?.cancel()
		}
	}
}

/** Each time the user data is marked dirty, the point balance is fetched again. */
private fun UserLogic.markDirtyCleanJob() =
	userDataStore.markDirty.filter { it }.onEach { fetchPointBalanceAndUpdateUser() }
