// kotlinx.coroutines.CoroutineScope under the readable name coroutines.LaunchScope (every q9.B_2 is one).
package coroutines

/** kotlinx.coroutines.CoroutineScope; q9.B_2 extends it. */
interface LaunchScope : kotlinx.coroutines.CoroutineScope
