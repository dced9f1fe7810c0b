// kotlinx.coroutines.internal (package v9): the main dispatcher loader under its short renamed name.
package v9

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** kotlinx.coroutines.internal.MainDispatcherLoader: [a] is the main dispatcher. */
class o_2 private constructor() {
    companion object {
        @JvmField val a: MainDispatcher = MainDispatcher()
    }

    /** Dispatchers.Main, read when asked for: [f] is its immediate form. */
    class MainDispatcher {
        val f: MainCoroutineDispatcher get() = Dispatchers.Main.immediate
    }
}
