/** Readable alias of LazyItemScope (= o0.c_2). */
package lazylist

/** LazyItemScope, as item content lambdas receive it (= o0.c_2). */
interface LazyItemScope : o0.c_2
