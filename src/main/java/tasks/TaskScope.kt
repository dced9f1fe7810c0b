// kotlinx.coroutines.CoroutineScope under the readable name tasks.TaskScope (every q9.B_2 is one).
package tasks

/** kotlinx.coroutines.CoroutineScope; q9.B_2 extends it. */
interface TaskScope : kotlinx.coroutines.CoroutineScope
