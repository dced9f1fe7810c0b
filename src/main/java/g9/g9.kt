// kotlin.jvm.functions (package g9): the function types under their short renamed names, each the real FunctionN.
package g9

/**
 * kotlin.jvm.functions.Function1. It is also the readable Callback2 names of other packages, so a b_2
 * goes wherever one of them is asked for.
 */
interface b_2 : Function1<Any?, Any?>, S8.c_2, callbacks.Callback2, functions.Callback2,
    lambdas.Callback2, app.callbacks.Callback2, app.invoice.Callback2

/** kotlin.jvm.functions.Function1 under a readable name (its invoke takes one argument): a [b_2]. */
interface Callback2 : b_2

/** kotlin.jvm.functions.Function3. */
interface d_2 : Function3<Any?, Any?, Any?, Any?>, S8.c_2

/** kotlin.jvm.functions.Function4. */
interface e_2 : Function4<Any?, Any?, Any?, Any?, Any?>, S8.c_2
