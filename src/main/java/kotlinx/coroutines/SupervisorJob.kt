package kotlinx.coroutines

/**
 * Creates a _supervisor_ job object, optionally as a child of [parent].
 */
public fun SupervisorJob(parent: Job? = null) : CompletableJob = x0_2(parent)

/**
 * Same as [SupervisorJob], typed as [Job].
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Binary compatibility")
@JvmName("SupervisorJob")
public fun SupervisorJobCompat(parent: Job? = null) : Job = SupervisorJob(parent)
