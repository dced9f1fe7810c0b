/** Short names of androidx.activity.result: the activity result as the app's callbacks read it. */
package i

import android.content.Intent
import androidx.activity.result.ActivityResult

/** androidx.activity.result.ActivityResult as the app's code reads it. */
interface a_2 {
    /** resultCode. */
    val a: Int

    /** data. */
    val b: Intent?
}

/** Hands a real ActivityResult to the app's callbacks under its short name. */
class ActivityResultAdapter(val result: ActivityResult) : a_2 {
    override val a: Int
        get() = result.resultCode

    override val b: Intent?
        get() = result.data
}

/** androidx.activity.result.ActivityResultLauncher as DisposeAction calls it: b = unregister(). */
interface f_2 {
    fun b()
}
