// kotlinx.coroutines.CoroutineScope under the readable name async.TaskScope (every q9.B_2 is one).
package async

/** kotlinx.coroutines.CoroutineScope; q9.B_2 extends it. */
interface TaskScope : kotlinx.coroutines.CoroutineScope
