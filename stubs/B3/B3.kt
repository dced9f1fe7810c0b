/** Stands in for Firebase Realtime Database's Query under its renamed name B3.o_2 (l = orderByChild("userid"), g = equalTo, k = limitToFirst, b = addValueEventListener, n = removeEventListener, a = addEventRegistration; fields b repo, c path, d params). */
package B3

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener

open class o_2(repo: G7.i_2?, path: G7.f_2?, params: L7.g_2?) {
    /** A flag other renamed callers set; the query does not read it. */
    @JvmField var a: Boolean = false
    /** The repo (renamed field b). */
    @JvmField var b: Any? = repo
    /** The path (renamed field c). */
    @JvmField var c: Any? = path
    /** The params (renamed field d). */
    @JvmField var d: Any? = params

    protected val repo: G7.i_2 get() = b as G7.i_2
    protected val path: G7.f_2 get() = c as G7.f_2
    protected val params: L7.g_2 get() = d as L7.g_2

    val spec: L7.h_2 get() = L7.h_2(path, params)

    fun getRef(): DatabaseReference = B7.e_2(repo, path)

    fun orderByChild(key: String): o_2 = o_2(repo, path, params.copy(orderByChild = key))

    fun equalTo(value: String?): o_2 = o_2(repo, path, params.copy(hasEqualTo = true, equalTo = value))

    fun limitToFirst(limit: Int): o_2 = o_2(repo, path, params.copy(limit = limit, fromLast = false))

    fun limitToLast(limit: Int): o_2 = o_2(repo, path, params.copy(limit = limit, fromLast = true))

    /** orderByChild with the key R8 folded in: both callers read "users" records by their "userid" child. */
    fun l(): o_2 = orderByChild("userid")

    fun g(value: String?): o_2 = equalTo(value)

    fun k(limit: Int): o_2 = limitToFirst(limit)

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        a(G7.A_2(repo, listener, spec))
        return listener
    }

    fun b(listener: ValueEventListener): ValueEventListener = addValueEventListener(listener)

    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        a(G7.A_2(repo, Y6.I0(4, this, listener), spec))
    }

    fun addChildEventListener(listener: ChildEventListener): ChildEventListener {
        a(G7.ChildEventRegistration(repo, listener, spec))
        return listener
    }

    fun removeEventListener(listener: ValueEventListener) {
        repo.removeEventListener(listener)
    }

    fun removeEventListener(listener: ChildEventListener) {
        repo.removeEventListener(listener)
    }

    fun n(listener: ValueEventListener) = removeEventListener(listener)

    /** Registers a listener at this query; it gets the current value at once. */
    fun a(registration: G7.EventRegistration) {
        repo.addEventRegistration(registration)
    }
}
