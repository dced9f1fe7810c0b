// kotlinx.coroutines.CoroutineScope under the readable name app.coroutines.CoroutineScope (every q9.B_2 is one).
package app.coroutines

/** kotlinx.coroutines.CoroutineScope; q9.B_2 extends it. */
interface CoroutineScope : kotlinx.coroutines.CoroutineScope
