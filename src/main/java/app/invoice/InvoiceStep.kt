/*
 * Top-level helpers that mostly write their outcome into Compose state holders or callbacks, for
 * screens to react to. They cover showing a stored-user popup, storing a repository task's success
 * value or failure, setting failure and saved-time messages, turning drawn signature strokes into
 * a Base64 image returned through the activity result, and launching coroutines. The functions
 * share no state and can be called in any order. Each call acts only on the holders and callbacks
 * passed to it.
 */
package app.invoice

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.unit.IntSize
import app.currency.iconLocal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

fun loadStoredUser(
    context: Context,
    userState: MutableState<JSONObject?>,
    userpopUpShow: MutableState<Boolean>
) {
    userState.value = getStoredUserInfo(context)
    // The popup flag follows the lookup, so a null stored user leaves the popup hidden.
    userpopUpShow.value = userState.value != null
}

fun submitProfileRequest(
    repository: B7.e_2,
    params: Map<String, Any>,
    user_account_info_res: MutableState<Any?>
) {
    // The success result and the failure exception both land in the same state, so readers must
    // check its runtime type to tell them apart.
    repository.y(params)
        .addOnSuccessListener { user_account_info_res.value = it }
        .addOnFailureListener { user_account_info_res.value = it }
}

fun reportFailure(
    isCheckFinished: MutableState<Boolean>,
    restoringbal: MutableState<String>,
    percentageshowback: MutableState<Boolean>
) {
    // isCheckFinished is cleared while percentageshowback is raised, so the failure message shows
    // through the second flag, not the first.
    isCheckFinished.value = false
    restoringbal.value = "Something went wrong. Please try again."
    percentageshowback.value = true
}

fun reportSaved(
    starampmitem: (Float) -> Unit,
    now_selected_date: (String) -> Unit
) {
    starampmitem(1f)
    // The pattern gives day/month/year and a 12-hour clock with an AM/PM marker, formatted in the
    // device's default locale at the moment of the call.
    val formatter = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault())
    now_selected_date(formatter.format(Date()))
}

fun storeSignature(
    activity: Activity?,
    canvasSize: State<IntSize>,
    signatureLines: State<List<List<Offset>>>
) {
    // With no strokes or a zero-sized canvas nothing is drawn, no result is set and the activity
    // stays open, since ImageBitmap needs positive dimensions.
    if (signatureLines.value.isNotEmpty() &&
        canvasSize.value.width > 0 &&
        canvasSize.value.height > 0
    ) {
        val width = canvasSize.value.width
        val height = canvasSize.value.height

        // ✅ Create empty bitmap (full quality)
        val imageBitmap = ImageBitmap(width, height)
        val canvas = Canvas(imageBitmap)

        // ✅ Stroke paint
        val paint = Paint().apply {
            color = Color.Black
            strokeWidth= 4f
        }

        // ✅ Draw each stroke
        signatureLines.value.forEach { stroke ->
            for (i in 0 until stroke.size - 1) {
                val p1 = stroke[i]
                val p2 = stroke[i + 1]
                canvas.drawLine(p1, p2, paint)
            }
        }

        val bitmap = imageBitmap.asAndroidBitmap()

        // ✅ Encode as Base64
        val base64Sign =iconLocal.encodeToBase64(bitmap)

        // ✅ Return to previous screen
        val resultIntent = Intent()
        // The screen that receives the result reads the Base64 image under the "signImage" extra.
        resultIntent.putExtra("signImage", base64Sign)
        // With a null activity no result is set and nothing is finished, though the bitmap is
        // still built and encoded.
        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finish()
    }
}

fun storeOptionalValue(context: N2.b_2, invoicestartdate: N2.e_2, lastClickStartTime: Long) {
    context.d(invoicestartdate, lastClickStartTime)
}

fun startProfileUpdates(coroutineScope: CoroutineScope, profile: x1.w_2,
                        update: u0.W_2): Job {
    // Two coroutines start with the same profile and update, differing only in the final argument.
    // Only the second one's Job is returned, so cancelling that Job leaves the first running.
    coroutineScope.launch(block = u0.B_2(profile, update, null, 1))
    return coroutineScope.launch(block = u0.B_2(profile, update, null, 2))
}
