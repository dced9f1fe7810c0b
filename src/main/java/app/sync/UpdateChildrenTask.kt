/** The chat's updateChildren write launched by UiAction kind 5 (DatabaseReference.updateChildren(values)). */
package app.sync

import com.google.firebase.database.DatabaseReference
import kotlin.coroutines.Continuation

/** Function2(scope, continuation) as launch takes it: writes [values] under [reference]. */
class UpdateChildrenTask(val reference: DatabaseReference, val values: Map<String, Any?>, val continuation: Continuation<*>?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        reference.updateChildren(values)
        return Unit
    }
}
