// kotlin.jvm.functions.Function1 under the readable name callbacks.Callback2 (every g9.b_2 is one).
package callbacks

/** A one-argument callback: the real Function1; g9.b_2 extends it. */
interface Callback2 : Function1<Any?, Any?>
