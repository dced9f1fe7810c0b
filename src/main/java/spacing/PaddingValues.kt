/** Readable alias of PaddingValues (= m0.q0_2). */
package spacing

/** PaddingValues, as content lambdas receive it (= m0.q0_2). */
interface PaddingValues : m0.q0_2
