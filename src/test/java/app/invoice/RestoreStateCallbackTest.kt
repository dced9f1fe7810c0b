// The offline restore's state steps (RestoreStateCallback): restoring on 2, back to idle on a message.
package app.invoice

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test

class RestoreStateCallbackTest {
    /**
     * False, Restore Now and true form the idle state the asserts compare against. Each one is
     * wrapped through P0.j0_2.
     */
    private val flag = P0.j0_2(mutableStateOf<Any?>(false))
    private val status = P0.j0_2(mutableStateOf<Any?>("Restore Now"))
    private val switch = P0.j0_2(mutableStateOf<Any?>(true))

    @Test
    fun stepOneEntersRestoringOnlyOnTwo() {
        // With step 1 the value 3 leaves all three states as they were. The value 2 turns the flag
        // on, sets the status to Restoring... and turns the switch off.
        RestoreStateCallback(flag, status, switch, 1).invoke(3)
        assertEquals(listOf(false, "Restore Now", true), listOf(flag.value, status.value, switch.value))
        RestoreStateCallback(flag, status, switch, 1).invoke(2)
        assertEquals(listOf(true, "Restoring...", false), listOf(flag.value, status.value, switch.value))
    }

    @Test
    fun otherStepsReturnToIdle() {
        RestoreStateCallback(flag, status, switch, 1).invoke(2)
        // Step 2 takes a message, here an error text, and puts all three states back to idle.
        RestoreStateCallback(flag, status, switch, 2).invoke("Invalid backup file")
        assertEquals(listOf(false, "Restore Now", true), listOf(flag.value, status.value, switch.value))
    }
}
