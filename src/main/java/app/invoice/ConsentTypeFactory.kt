/** ConsentTypeFactory: the composable lambdas R8 merged into one class, which ConsentKeys' entries hold (entry6 to entry55). */
package app.invoice

/**
 * Kinds 2, 5, 8, 11, 14, 18, 20, 25, 26, 29 are the navigation icons of ActivityScreenContent's
 * IconButtons (composer, changed): the back arrow. Kinds 17 and 24 are top bar titles whose text no
 * caller tells, so they draw nothing; every other kind is used by no caller.
 */
class ConsentTypeFactory(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            2, 5, 8, 11, 14, 18, 20, 25, 26, 29 -> navigationBackIcon(p1, p2)
        }
        return Unit
    }
}
