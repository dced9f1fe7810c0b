/** ConsentAction: the composable lambdas R8 merged into one class, which ConsentKeys' entries hold (entry0 to entry11). */
package app.items

import app.invoice.navigationBackIcon

/**
 * Kind 29 is the navigation icon of an ActivityScreenContent IconButton (composer, changed): the back
 * arrow. Kind 28 is a top bar title whose text no caller tells, so it draws nothing; every other kind
 * is used by no caller.
 */
class ConsentAction(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            29 -> navigationBackIcon(p1, p2)
        }
        return Unit
    }
}
