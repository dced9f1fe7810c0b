/** Stands in for Firebase Storage: files are kept on this machine, under the app's files dir (firebase-storage/<path>). */
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import java.io.File
import java.io.FileNotFoundException

fun interface OnProgressListener<T> {
    fun onProgress(snapshot: T)
}

fun interface OnPausedListener<T> {
    fun onPaused(snapshot: T)
}

/** A transfer: a Task of its snapshot with progress and pause listeners (a local copy never pauses). */
open class StorageTask<T : StorageTask.SnapshotBase> internal constructor(private val snapshot: T) : Task<T>() {
    open class SnapshotBase(val bytesTransferred: Long, val totalByteCount: Long)

    fun addOnProgressListener(listener: OnProgressListener<in T>): StorageTask<T> {
        /**
         * Progress is reported only once, after a successful copy, with the full byte count. The
         * real client reports progress repeatedly while the transfer runs.
         */
        addOnCompleteListener { if (it.isSuccessful) listener.onProgress(snapshot) }
        return this
    }

    fun addOnPausedListener(listener: OnPausedListener<in T>): StorageTask<T> = this

    override fun addOnSuccessListener(listener: OnSuccessListener<in T>): StorageTask<T> {
        super.addOnSuccessListener(listener)
        return this
    }

    override fun addOnFailureListener(listener: OnFailureListener): StorageTask<T> {
        super.addOnFailureListener(listener)
        return this
    }

    internal fun done(error: Exception?) {
        finish(if (error == null) snapshot else null, error)
    }
}

class UploadTask internal constructor(snapshot: TaskSnapshot) : StorageTask<UploadTask.TaskSnapshot>(snapshot) {
    class TaskSnapshot(bytes: Long) : SnapshotBase(bytes, bytes)
}

class FileDownloadTask internal constructor(snapshot: TaskSnapshot) : StorageTask<FileDownloadTask.TaskSnapshot>(snapshot) {
    class TaskSnapshot(bytes: Long) : SnapshotBase(bytes, bytes)
}

/** A file's place in the storage. */
class StorageReference internal constructor(private val root: File, val path: String) {
    val name: String get() = path.substringAfterLast('/')

    fun child(pathString: String): StorageReference =
        StorageReference(root, (path.trimEnd('/') + "/" + pathString.trim('/')).trimStart('/'))

    private val file: File get() = File(root, path)

    /** Copies the file at the Uri into the storage. */
    fun putFile(uri: Uri): UploadTask {
        val source = File(uri.path ?: "")
        val task = UploadTask(UploadTask.TaskSnapshot(source.length()))
        // The copy happens at once on the calling thread, so the task is already complete when it
        // is returned. Listeners added to it therefore run immediately.
        try {
            if (!source.isFile) throw FileNotFoundException(uri.toString())
            file.parentFile?.mkdirs()
            source.copyTo(file, overwrite = true)
            task.done(null)
        } catch (e: Exception) {
            task.done(e)
        }
        return task
    }

    /** Copies the stored file to the destination. */
    fun getFile(destination: File): FileDownloadTask {
        val task = FileDownloadTask(FileDownloadTask.TaskSnapshot(file.length()))
        try {
            if (!file.isFile) throw StorageException("Object does not exist at location: $path")
            file.copyTo(destination, overwrite = true)
            task.done(null)
        } catch (e: Exception) {
            task.done(e)
        }
        return task
    }
}

class StorageException(message: String) : Exception(message)

class FirebaseStorage private constructor(private val root: File) {
    val reference: StorageReference get() = StorageReference(root, "")

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseStorage {
            val context = FirebaseApp.getInstance().applicationContext
            return FirebaseStorage(File(context.filesDir, "firebase-storage"))
        }
    }
}
