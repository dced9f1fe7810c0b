/** Firebase value listeners R8 merged into D0.u_2, by kind. */
package D0

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * Kind 19: the chat admin's user lookup (users by userid, first match); puts the user's status (1 = blocked)
 * into the captured state, which the Block/Unblock label reads.
 */
class u_2(@JvmField val kind: Int, @JvmField val state: Any?, @JvmField val context: Any?) : ValueEventListener {
    @Suppress("UNCHECKED_CAST")
    override fun onDataChange(snapshot: DataSnapshot) {
        when (kind) {
            19 -> for (user in snapshot.children) {
                (state as MutableState<Any?>).value = ((user.child("status").value as? Number)?.toInt() ?: 0)
            }
        }
    }

    override fun onCancelled(error: DatabaseError) {
        when (kind) {
            19 -> Toast.makeText(context as Context, error.message, Toast.LENGTH_SHORT).show()
        }
    }
}
