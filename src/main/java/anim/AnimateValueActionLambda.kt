// anim.AnimateValueActionLambda: the main scaffold's top and bottom bar bodies, which are app.ui.ScreenLambda's kinds 12 and 10 under the name app.invoice.MainContentLambda constructs.
package anim

import android.content.Context
import app.items.DrawerState
import app.ui.ScreenLambda
import coroutines.LaunchScope
import launcher.FileImportLauncher
import runtime.MutableState

/** Runs the ScreenLambda of the same captured values and kind. */
class AnimateValueActionLambda private constructor(private val body: ScreenLambda) : Function2<Any?, Any?, Any?> by body {
    /** Kind 12 (the drawer menu bar): the scope, the real drawer state and the two states in ScreenLambda's slots. */
    constructor(scope: LaunchScope?, drawerState: DrawerState?, toggleState: MutableState?, valueState: MutableState?) :
        this(ScreenLambda(scope, toggleState, drawerState?.drawerState, valueState, 12))

    /** Kind 10 and the others of that shape: launcher, context, title and state in ScreenLambda's slots. */
    constructor(launcher: FileImportLauncher?, context: Context?, title: String?, state: MutableState?, kind: Int) :
        this(ScreenLambda(launcher, state, context, title, kind))
}
