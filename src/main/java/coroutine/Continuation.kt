// kotlin.coroutines.Continuation under the readable name coroutine.Continuation (every X8.c_2 is one).
package coroutine

/** kotlin.coroutines.Continuation; X8.c_2 extends it. */
interface Continuation : kotlin.coroutines.Continuation<Any?>
