/** Stands in for Firebase Realtime Database's FirebaseDatabase and DatabaseReference under their renamed names (B7.g_2.a() = getInstance, B7.e_2: v = child, x = push, y = updateChildren). */
package B7

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.database.FirebaseDatabase
import java.security.SecureRandom

object g_2 {
    @JvmStatic
    fun a(): FirebaseDatabase = FirebaseDatabase.getInstance()
}

/** A location in the database. */
class e_2(repo: G7.i_2, path: G7.f_2) : B3.o_2(repo, path, L7.g_2.DEFAULT) {
    val key: String? get() = path.key

    fun child(path: String): e_2 = e_2(repo, this.path.child(path))

    fun v(path: String): e_2 = child(path)

    /** A child at a new time-ordered unique key. */
    fun push(): e_2 = child(pushId())

    fun x(): e_2 = push()

    /**
     * The task completes at once after the in-memory write. With the real client, the task
     * completes only when the server confirms the write.
     */
    fun setValue(value: Any?): Task<Void?> {
        repo.write(path, value)
        return Tasks.forResult(null)
    }

    fun updateChildren(values: Map<String, Any?>): Task<Void?> {
        repo.update(path, values)
        return Tasks.forResult(null)
    }

    fun y(values: Map<String, Any?>): Task<Void?> = updateChildren(values)

    override fun equals(other: Any?): Boolean = other is e_2 && other.c == c && other.b === b

    override fun hashCode(): Int = c.hashCode()

    /**
     * The real DatabaseReference gives the location's full URL here, not this prefix and path.
     */
    override fun toString(): String = "local-database:" + (c as G7.f_2).asString()

    companion object {
        private const val PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"
        private val random = SecureRandom()
        private var lastTime = 0L
        private var counter = 0

        @Synchronized
        private fun pushId(): String {
            var now = System.currentTimeMillis()
            if (now == lastTime) counter++ else counter = 0
            lastTime = now
            val sb = StringBuilder()
            val time = CharArray(8)
            for (i in 7 downTo 0) {
                time[i] = PUSH_CHARS[(now % 64).toInt()]
                now /= 64
            }
            sb.append(time)
            sb.append(PUSH_CHARS[counter % 64])
            repeat(11) { sb.append(PUSH_CHARS[random.nextInt(64)]) }
            return sb.toString()
        }
    }
}
