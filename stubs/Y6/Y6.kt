/** Stands in for Firebase Realtime Database's renamed single-event wrapper (Y6.I0, kind 4): removes itself after the first value, then hands it on. */
package Y6

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class I0(private val kind: Int, private val query: B3.o_2, @JvmField val listener: ValueEventListener) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        query.removeEventListener(this)
        listener.onDataChange(snapshot)
    }

    override fun onCancelled(error: DatabaseError) {
        listener.onCancelled(error)
    }
}
