/*
 * Returns CoroutineSingletons.COROUTINE_SUSPENDED from a static getter on a CoroutineIntrinsics
 * subclass.
 */
package coroutine;

public class CoroutineMarkers extends CoroutineIntrinsics {
    public static void getCOROUTINE_SUSPENDED$annotations() {
    }

    public static CoroutineSingletons getSuspendedMarker() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
