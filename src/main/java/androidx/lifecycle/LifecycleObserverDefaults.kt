/*
 * Gives every DefaultLifecycleObserver six extension handlers, one per lifecycle event. Each
 * ignores its owner and returns Unit, and a member with the same signature takes precedence over
 * the extension when called.
 */
package androidx.lifecycle

// No-op default handlers for the DefaultLifecycleObserver callbacks.
public fun DefaultLifecycleObserver.onCreate(owner: LifecycleOwner): Unit = Unit
public fun DefaultLifecycleObserver.onStart(owner: LifecycleOwner): Unit = Unit
public fun DefaultLifecycleObserver.onResume(owner: LifecycleOwner): Unit = Unit
public fun DefaultLifecycleObserver.onPause(owner: LifecycleOwner): Unit = Unit
public fun DefaultLifecycleObserver.onStop(owner: LifecycleOwner): Unit = Unit
public fun DefaultLifecycleObserver.onDestroy(owner: LifecycleOwner): Unit = Unit
