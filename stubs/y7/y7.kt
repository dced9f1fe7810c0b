/** Stands in for Firebase Auth's renamed user and sign-in result classes (y7.e_2 user, y7.A_2 result). */
package y7

import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseUser

/** An anonymous user; p0 is the renamed "new user" flag. */
class e_2(override val uid: String) : FirebaseUser() {
    @JvmField var p0: Boolean = true
    override val isAnonymous: Boolean get() = true
}

class A_2(override val user: FirebaseUser?) : AuthResult
