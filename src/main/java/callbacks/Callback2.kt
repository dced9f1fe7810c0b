// kotlin.jvm.functions.Function1 under the readable name callbacks.Callback2: points at g9.b_2.
package callbacks

/** A one-argument callback: the real Function1 (g9.b_2). */
interface Callback2 : g9.b_2
