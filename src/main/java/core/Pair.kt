// kotlin.Pair under the readable name core.Pair: points at S8.h_2.
package core

/** kotlin.Pair as Java builds it; see [S8.h_2]. */
class Pair(first: Any?, second: Any?) : S8.h_2(first, second)
