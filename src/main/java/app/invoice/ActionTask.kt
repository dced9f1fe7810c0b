/*
 * Wraps one of three UI callbacks in a single no-argument function object, and the mode each
 * public constructor fixes (0, 1 or 2) picks the branch. The seven shared slots hold different
 * things in each mode, so invoke casts them back in the layout its constructor stored. Modes 0 and
 * 1 set a Boolean state, then launch a coroutine in the given scope and return at once. Mode 2
 * copies new values into a holder and resets its pending entry when a key value changed.
 */
package app.invoice

import android.content.Context
import androidx.compose.runtime.MutableState
import app.backup.SessionCoroutine
import app.editor.InvoiceLoaderTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The constructor is private so mode always matches the slot layout a public constructor wrote;
 * any other pairing would make the casts in invoke throw ClassCastException.
 */
class ActionTask private constructor(
    val mode: Int,
    val target: Any?,
    val value: Any?,
    val context: Any?,
    val param: Any?,
    val source: Any?,
    val extra: Any?
) : () -> Unit {

    constructor(
        target: CoroutineScope,
        value: MutableState<Boolean>,
        context: Context,
        param: MutableState<String>,
        source: MutableState<String>,
        extra: MutableState<String>
    ) : this(0, target, value, context, param, source, extra)

    constructor(
        value: MutableState<Boolean>,
        param: MutableState<Boolean>,
        context: Context,
        source: g9.b_2,
        extra: g9.b_2,
        target: CoroutineScope
    ) : this(1, target, value, context, param, source, extra)

    constructor(
        target: a1.a_2,
        value: a1.i_2,
        param: a1.e_2,
        source: String,
        extra: Any?,
        context: Array<Any?>
    ) : this(2, target, value, context, param, source, extra)

    override fun invoke() { when (mode) { 
    0 ->{
        val scope = this.target as CoroutineScope
        val showMenu = this.value as MutableState<Boolean>
        val context = this.context as Context
        val filename = this.param as MutableState<String>
        val invoicedata = this.source as MutableState<String>
        val makerdata = this.extra as MutableState<String>

        showMenu.setMenuOpen(true)
        // The loader gets selector 2 and runs asynchronously, so invoke does not wait for it.
        scope.launch(block = InvoiceLoaderTask(context, filename, invoicedata, makerdata, showMenu, 2))
    }
    1 ->{
        val scope = this.target as CoroutineScope
        val showMenu = this.value as MutableState<Boolean>
        val context = this.context as Context
        val widthPadding = this.source as g9.b_2
        val toggleMenu = this.extra as g9.b_2
        val isHidden = this.param as MutableState<Boolean>

        showMenu.value = false
        // The menu flag is already false when the session coroutine starts; SessionCoroutine gets
        // selector 3.
        scope.launch(block = SessionCoroutine(
            context, widthPadding, toggleMenu, isHidden, 3
        ))
    }
    else ->{
        val scope = this.target as a1.a_2
        val state = this.value as a1.i_2
        val context = this.source as String
        val border = this.param as a1.e_2
        val background = this.context as Array<Any?>

        var shouldCancel = false

        // b is compared by identity (!==) but c by equality (!=), so a new but equal border still
        // counts as a change, while an equal string in a new instance does not.
        if (scope.b !== border) {
            scope.b = border
            shouldCancel = true
        }

        if (scope.c != context) {
            scope.c = context
            shouldCancel = true
        }

        // These three are overwritten on every call and never cause the reset by themselves.
        scope.a = state
        scope.d = extra
        scope.e = background

        // An outdated registration is dropped and registered again
        val entry = scope.f
        // The reset needs both a stored entry and a change to b or c; with f null nothing is
        // dropped.
        if (entry != null && shouldCancel) {
            (entry as X0.l).c0()
            scope.f = null
            scope.b()
        }
    }
}}}
