/** The function references R8 merged into one class (arity, receiver, owner, name, signature, flags, kind); kind 3 is MenuDataProvider::data. */
package app.reflect

import app.menudata.MenuDataProvider
import kotlin.jvm.internal.FunctionReferenceImpl

class ContextMenuDataProperty(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
    @JvmField val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        else -> (boundReceiver as MenuDataProvider).data()
    }
}
