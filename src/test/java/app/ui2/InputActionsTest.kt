/** The clear action of an input row (ClearInputAction through input.AppNavigator) and the profile callback B.h_2 kind 11. */
package app.ui2

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusDirection
import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test

class InputActionsTest {
    /** A focus manager that counts clearFocus calls. */
    private class CountingFocus : i1.l {
        /**
         * Counts every clearFocus call whatever force is, so the test can check that focus was
         * released exactly once.
         */
        var cleared = 0
        override fun clearFocus(force: Boolean) { cleared++ }
        override fun moveFocus(focusDirection: FocusDirection): Boolean = false
    }

    @Test
    fun clearEmptiesTheTextThenReleasesFocus() {
        val typed = mutableListOf<Any?>()
        val callback = object : callbacks.Callback2 {
            // Records each value the action hands on, so the list shows both what was sent and how
            // often; returning Unit meets the Any? return type.
            override fun invoke(p1: Any?): Any? { typed.add(p1); return Unit }
        }
        val focus = CountingFocus()
        ClearInputAction(callback, focus, 5).invoke()
        // Exactly one entry, the empty string: the action sent a single text change, and that
        // change empties the field.
        assertEquals(listOf<Any?>(""), typed)
        assertEquals(1, focus.cleared)
    }

    @Test
    fun fetchedProfileGoesIntoItsStateAndLoadingEnds() {
        val profile = mutableStateOf<Any?>(null)
        // Starts as true, so the assertFalse below proves the result handler changed it and did
        // not just keep a default.
        val loading = mutableStateOf<Any?>(true)
        val fetched = AdaptyProfile("p", null, emptyMap(), emptyMap())
        B.h_2(11, profile, loading).onResult(AdaptyResult.Success(fetched))
        assertSame(fetched, profile.value)
        assertFalse(loading.value as Boolean)
    }
}
