// kotlin.coroutines.Continuation under the readable name suspending.Continuation2 (every X8.c_2 is one).
package suspending

/** kotlin.coroutines.Continuation; X8.c_2 extends it. */
interface Continuation2 : kotlin.coroutines.Continuation<Any?>
