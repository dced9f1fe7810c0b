/** FontWeight's constants under the readable names Kotlin callers import (= S1.s_2): bold = Bold. */
package app.font

object FontWeights {
    @JvmField val bold: S1.s_2 = S1.s_2.Y
}
