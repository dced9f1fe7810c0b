// kotlin.coroutines.Continuation under the readable name coroutines.Continuation2 (every X8.c_2 is one).
package coroutines

/** kotlin.coroutines.Continuation; X8.c_2 extends it. */
interface Continuation2 : kotlin.coroutines.Continuation<Any?>
