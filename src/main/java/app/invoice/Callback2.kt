// kotlin.jvm.functions.Function1 under the readable name app.invoice.Callback2: points at g9.b_2.
package app.invoice

/** A one-argument callback: the real Function1 (g9.b_2). */
interface Callback2 : g9.b_2
