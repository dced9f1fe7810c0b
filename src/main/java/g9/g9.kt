// kotlin.jvm.functions (package g9): the function types under their short renamed names, each the real FunctionN.
package g9

/** kotlin.jvm.functions.Function1. */
interface b_2 : Function1<Any?, Any?>, S8.c_2

/** kotlin.jvm.functions.Function1 under a readable name (its invoke takes one argument). */
interface Callback2 : b_2

/** kotlin.jvm.functions.Function3. */
interface d_2 : Function3<Any?, Any?, Any?, Any?>, S8.c_2

/** kotlin.jvm.functions.Function4. */
interface e_2 : Function4<Any?, Any?, Any?, Any?, Any?>, S8.c_2
