/** One-argument callbacks over a view model, chosen by kind, as app.ui.ScreenLambda makes them. */
package callbacks

import app.currency.ThemeViewModel

class ModelCallback(private val model: Any?, private val kind: Int) : Function1<Any?, Any?> {
    /** Kind 18: the drawer's theme switch; true (dark) sets themeId 1, false (light) sets 0. */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            else -> (model as ThemeViewModel).setThemeId(if (p1 as Boolean) 1 else 0)
        }
        return Unit
    }
}
