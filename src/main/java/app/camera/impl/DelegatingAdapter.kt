/** The value listener BackupRestoreSuspendLambda's kind 11 puts on the "users" location: the Boolean state tells whether data is there. */
package app.camera.impl

import androidx.compose.runtime.MutableState
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class DelegatingAdapter(private val state: MutableState<Boolean>) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        state.value = snapshot.exists()
    }

    override fun onCancelled(error: DatabaseError) {
    }
}
