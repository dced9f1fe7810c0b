/** core.Done: kotlin.Unit under the name app.ui.ScreenLambda returns (= S8.p_2.a). */
package core

object Done {
    @JvmField val value: kotlin.Unit = S8.p_2.a
}
