/** Stands in for Firebase Auth: anonymous sign-in on this machine, one current user per process. */
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import java.util.UUID

/** The signed-in user. */
abstract class FirebaseUser {
    abstract val uid: String
    abstract val isAnonymous: Boolean

    /** The renamed isAnonymous the callers read. */
    fun g(): Boolean = isAnonymous
}

/** What a sign-in hands back. */
interface AuthResult {
    val user: FirebaseUser?
}

class FirebaseAuth private constructor(
    /** The app this auth belongs to (renamed field a). */
    @JvmField val a: FirebaseApp?
) {
    /** The sign-in backend (renamed field e). */
    @JvmField val e = SignInBackend()

    /** The current user, null until a sign-in (renamed field f). */
    @JvmField var f: FirebaseUser? = null

    /** The tenant id: none here (renamed field i). */
    @JvmField val i: String? = null

    fun signInAnonymously(): Task<AuthResult> = e.zza(a, x7.f_2(this), i)

    /** Signs in a new anonymous user on this machine and hands it to the callback. */
    class SignInBackend {
        fun zza(app: FirebaseApp?, callback: x7.f_2, tenantId: String?): Task<AuthResult> {
            val user = y7.e_2(UUID.randomUUID().toString().replace("-", ""))
            callback.zza(user)
            val source = TaskCompletionSource<AuthResult>()
            source.setResult(y7.A_2(user))
            return source.task
        }
    }

    companion object {
        private var instance: FirebaseAuth? = null

        @JvmStatic
        fun getInstance(): FirebaseAuth = synchronized(this) {
            instance ?: FirebaseAuth(runCatching { FirebaseApp.getInstance() }.getOrNull()).also { instance = it }
        }
    }
}
