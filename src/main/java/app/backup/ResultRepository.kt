/** The job holder BackupRestoreSuspendLambda's kind 0 replaces a running job in, and the launch body it starts (SessionLaunchLambda kind 1). */
package app.backup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation

/** Holds the one running job. */
interface ResultRepository {
    val holder: AtomicReference<Job?>
}

/** The new job's body as kind 0 launches it: the replaced job is cancelled and awaited. */
internal fun SessionLaunchLambda(
    previous: Job?,
    @Suppress("UNUSED_PARAMETER") session: ResultRepository,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
): suspend CoroutineScope.() -> Unit = {
    previous?.cancelAndJoin()
}
