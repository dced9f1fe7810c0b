/** ScopeFactory: the composable lambdas R8 merged into one class, which ConsentKeys' entries hold (entry56 to entry100). */
package app.invoice

/**
 * Kinds 6, 11, 15, 19, 21, 28 are the navigation icons of ActivityScreenContent's IconButtons
 * (composer, changed): the back arrow. Kinds 2, 10, 14 and 18 are top bar titles whose text no
 * caller tells, so they draw nothing; every other kind is used by no caller.
 */
class ScopeFactory(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            6, 11, 15, 19, 21, 28 -> navigationBackIcon(p1, p2)
        }
        return Unit
    }
}
