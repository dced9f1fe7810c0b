/** The cloud handle BackupRestoreSuspendLambda's kinds 10 and 11 use: a document save (as stubs' cloud.DocumentRef.set) and a database location (as FirebaseDatabase.getReference). */
package app.cloud

import com.google.android.gms.tasks.Task
import com.google.firebase.database.ValueEventListener

interface CloudRepository {
    /** Writes the fields to the document. */
    fun save(fields: Map<String, Any?>): Task<Void?>

    /** The location at path. */
    fun reference(path: String): CloudReference
}

/** A database location: listens to its value (addValueEventListener). */
interface CloudReference {
    fun addListener(listener: ValueEventListener): ValueEventListener
}
