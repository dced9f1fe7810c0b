/*
 * Adapts the single g9.b_2 callback to one of several argument types chosen by case: each branch
 * casts its argument, which throws on the wrong type, and then wraps, filters or forwards it. The
 * string branches pass on only text of at most 60 characters, the i.a_2 branches pass on the
 * scannedCode extra of the Intent in b, and branch 10 drops categories whose b equals 1. Branch 0
 * returns a new TargetBinding, branch 14 returns the snapshot it records, any case without its own
 * branch returns the callback's result for a Long, and the rest return S8.p_2.a.
 */
package app.items

import android.content.Intent

class LambdaWrapper(@JvmField val case: Int, @JvmField val callback: g9.b_2) : g9.b_2 {
    override fun invoke(o: Any?): Any? {
        when (case) {
            0 -> {
                val action = callback
                val target = o as BindingTarget
                // The callback is not run here; it is kept inside the returned TargetBinding next
                // to the target.
                return TargetBinding(target, action)
            }
            1 -> {
                val action = callback
                val text = o as String
                // longer input is ignored
                if (text.length <= 60) {
                    action.invoke(text)
                }
                return S8.p_2.a
            }
            2 -> {
                val action = callback
                val text = o as String
                // Same limit as case 1: a 60-character string is still forwarded, a 61-character
                // one is dropped.
                if (text.length <= 60) {
                    action.invoke(text)
                }
                return S8.p_2.a
            }
            3 -> {
                val action = callback
                val text = o as String
                if (text.length <= 60) {
                    action.invoke(text)
                }
                return S8.p_2.a
            }
            4 -> {
                val action = callback
                val result = o as i.a_2
                // Any a other than -1 ends the branch without calling the callback.
                if (result.a == -1) {
                    val data: Intent? = result.b
                    val scannedCode: String?
                    if (data != null) {
                        scannedCode = data.getStringExtra("scannedCode")
                    } else {
                        scannedCode = null
                    }
                    if (scannedCode != null) {
                        action.invoke(scannedCode)
                    }
                }
                return S8.p_2.a
            }
            5 -> {
                val action = callback
                val text = o as String
                if (text.length <= 60) {
                    action.invoke(text)
                }
                return S8.p_2.a
            }
            6 -> {
                val action = callback
                val text = o as String
                if (text.length <= 60) {
                    action.invoke(text)
                }
                return S8.p_2.a
            }
            7 -> {
                val action = callback
                val result = o as i.a_2
                if (result.a == -1) {
                    val data: Intent? = result.b
                    val scannedCode: String?
                    if (data != null) {
                        scannedCode = data.getStringExtra("scannedCode")
                    } else {
                        scannedCode = null
                    }
                    if (scannedCode != null) {
                        action.invoke(scannedCode)
                    }
                }
                return S8.p_2.a
            }
            8 -> {
                val action = callback
                val text = o as String
                if (text.length <= 60) {
                    action.invoke(text)
                }
                return S8.p_2.a
            }
            9 -> {
                val action = callback
                val category = o as O8.f_2
                action.invoke(category)
                return S8.p_2.a
            }
            10 -> {
                val action = callback
                val category = o as O8.f_2
                // Unlike case 9, which forwards every category, this branch filters out those
                // whose b is 1.
                if (category.b != 1) {
                    action.invoke(category)
                }
                return S8.p_2.a
            }
            11 -> {
                val action = callback
                val flag = o as Boolean
                action.invoke(flag)
                return S8.p_2.a
            }
            12 -> {
                val action = callback
                val invoice = o as O8.t_2
                action.invoke(invoice)
                return S8.p_2.a
            }
            13 -> {
                val action = callback
                val flag = o as Boolean
                action.invoke(flag)
                return S8.p_2.a
            }
            14 -> {
                val snapshot = callback.invoke(o as b1.k_2) as b1.f_2
                // Reading b1.m_2.d, calling m on it with snapshot.g() and writing the result back
                // all happen under the lock on b1.m_2.c, so two updates that hold the same lock
                // cannot overwrite each other's result.
                synchronized(b1.m_2.c) {
                    b1.m_2.d = b1.m_2.d.m(snapshot.g())
                }
                return snapshot
            }
            else -> {
                // Every case not listed above, including negative values, lands here and needs a
                // Long.
                val action = callback
                val value = o as Long
                return action.invoke(value)
            }
        }
    }
}
