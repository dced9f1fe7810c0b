/** Stands in for Firebase Auth's renamed sign-in callback (x7.f_2): makes the signed-in user current. */
package x7

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

class f_2(private val auth: FirebaseAuth) {
    fun zza(user: FirebaseUser) {
        auth.f = user
    }
}
