/*
 * Holds two button actions for the export screen. Mode 0 writes the current items to an .xlsx file
 * in the Downloads folder. Mode 1 checks the chosen header style before saving header settings.
 * The constructor used fixes the mode and fills generic fields; seventhValue and eighthValue are
 * typed Any because they hold states in mode 0 but preferences and an Activity in mode 1. In mode
 * 0 seven Boolean states become an ExportColumns selection, WorkbookWriter renders the items into
 * whichever stream is opened, and a Toast reports the saved name or the error. In mode 1 the
 * header type string decides which fields must be filled before saveHeaderSettings runs.
 */
package app.invoice

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.export.WorkbookWriter
import java.io.File
import java.io.FileOutputStream

class ExcelExporter : Function0<Unit> {
    private val mode: Int
    private val context: Context
    private val firstState: MutableState<Any?>
    private val secondState: MutableState<Any?>
    private val thirdState: MutableState<Any?>
    private val fourthState: MutableState<Any?>
    private val fifthState: MutableState<Any?>
    private val sixthState: MutableState<Any?>
    /**
     * A column-flag state in mode 0, SharedPreferences in mode 1. invoke casts it by mode.
     */
    private val seventhValue: Any
    /**
     * The items state in mode 0, the Activity in mode 1.
     */
    private val eighthValue: Any

    constructor(
        context: Context,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        thirdState: MutableState<Any?>,
        fourthState: MutableState<Any?>,
        fifthState: MutableState<Any?>,
        sixthState: MutableState<Any?>,
        seventhState: MutableState<Any?>,
        itemsState: MutableState<Any?>
    ) {
        mode = 0
        this.context = context
        this.firstState = firstState
        this.secondState = secondState
        this.thirdState = thirdState
        this.fourthState = fourthState
        this.fifthState = fifthState
        this.sixthState = sixthState
        seventhValue = seventhState
        eighthValue = itemsState
    }

    constructor(
        context: Context,
        headerTypeState: MutableState<Any?>,
        preferences: SharedPreferences,
        activity: Activity,
        titleState: MutableState<Any?>,
        thirdState: MutableState<Any?>,
        logoPathState: MutableState<Any?>,
        fifthState: MutableState<Any?>,
        sixthState: MutableState<Any?>
    ) {
        mode = 1
        this.context = context
        // Mode 1 keeps headerTypeState in firstState, titleState in secondState and logoPathState
        // in fourthState, and invoke reads those slots by position.
        firstState = headerTypeState
        seventhValue = preferences
        eighthValue = activity
        secondState = titleState
        this.thirdState = thirdState
        fourthState = logoPathState
        this.fifthState = fifthState
        this.sixthState = sixthState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                val seventhState = seventhValue as MutableState<Any?>
                val itemsState = eighthValue as MutableState<Any?>
                // Each of the seven column flags is cast as Boolean?, so a null state value
                // reaches ExportColumns as null instead of throwing.
                val columns = ExportColumns(
                    firstState.value as Boolean?, secondState.value as Boolean?, thirdState.value as Boolean?,
                    fourthState.value as Boolean?, fifthState.value as Boolean?, sixthState.value as Boolean?,
                    seventhState.value as Boolean?
                )
                // Read before the try, so the catch below covers only naming, writing and saving
                // the file.
                val items = itemsState.value as List<*>
                try {
                    // The millisecond timestamp keeps names distinct between exports, giving for
                    // example items_export_123456789.xlsx.
                    val fileName = "items_export_" + System.currentTimeMillis() + ".xlsx"
                    // Built once and invoked with an OutputStream in either branch below, so both
                    // storage paths share the same writing code.
                    val writeWorkbook = WorkbookWriter(10, columns, items)
                    if (Build.VERSION.SDK_INT >= 29) {
                        // Scoped storage: insert the file into Downloads through MediaStore.
                        val values = ContentValues()
                        // Raw column keys are used here. They equal MediaStore's DISPLAY_NAME,
                        // MIME_TYPE and RELATIVE_PATH.
                        values.put("_display_name", fileName)
                        values.put(
                            "mime_type",
                            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                        )
                        // DIRECTORY_DOWNLOADS is "Download", so the entry lands at the top level
                        // of the Downloads collection.
                        values.put("relative_path", Environment.DIRECTORY_DOWNLOADS)
                        val contentResolver = context.contentResolver
                        // If the resolver returns no Uri, the method returns quietly, with no file
                        // written and no Toast shown.
                        val uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                            ?: return
                        // use closes the stream once the workbook is written, and also when
                        // writing throws.
                        contentResolver.openOutputStream(uri)?.use { writeWorkbook.invoke(it) }
                        Toast.makeText(context, "Saved to Downloads: $fileName", Toast.LENGTH_LONG).show()
                    } else {
                        val file = File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                            fileName
                        )
                        // FileOutputStream creates the file, or overwrites it if it exists. The
                        // Toast then shows the absolute path instead of the bare name.
                        FileOutputStream(file).use { writeWorkbook.invoke(it) }
                        Toast.makeText(
                            context, "Saved to Downloads: " + file.absolutePath, Toast.LENGTH_LONG
                        ).show()
                    }
                } catch (e: Exception) {
                    // Any Exception from inserting, opening or writing ends up here. It is logged
                    // with its stack trace and its message is shown to the user.
                    Log.e("ExportExcel", "Export failed", e)
                    Toast.makeText(context, "Export failed: " + e.message, Toast.LENGTH_LONG).show()
                }
            }
            else -> {
                val preferences = seventhValue as SharedPreferences
                val activity = eighthValue as Activity
                val titleState = secondState
                val logoPathState = fourthState
                // Unchecked cast: the header type must be a non-null String. Values other than the
                // five listed match no branch, and nothing happens.
                when (firstState.value as String) {
                    "custom" -> {
                        // The custom style needs both a logo path and a non-blank title. The logo
                        // is checked first, so when both are missing only the logo message shows.
                        val logoPath = logoPathState.value as String?
                        if (logoPath.isNullOrEmpty()) {
                            Toast.makeText(context, "Please choose Logo", Toast.LENGTH_SHORT).show()
                        } else if ((titleState.value as String).isBlank()) {
                            Toast.makeText(context, "Please enter Title", Toast.LENGTH_SHORT).show()
                        } else {
                            saveHeaderSettings(
                                preferences, activity, firstState, secondState, thirdState, fourthState,
                                fifthState, sixthState
                            )
                        }
                    }
                    "textonly" -> {
                        // Text-only needs just a title. isBlank also rejects a title made only of
                        // spaces, such as "   ".
                        if ((titleState.value as String).isBlank()) {
                            Toast.makeText(context, "Please enter Title", Toast.LENGTH_SHORT).show()
                        } else {
                            saveHeaderSettings(
                                preferences, activity, firstState, secondState, thirdState, fourthState,
                                fifthState, sixthState
                            )
                        }
                    }
                    "logoonly" -> {
                        // Logo-only needs a path. Both null and an empty string count as missing.
                        val logoPath = logoPathState.value as String?
                        if (logoPath.isNullOrEmpty()) {
                            Toast.makeText(context, "Please choose Logo", Toast.LENGTH_SHORT).show()
                        } else {
                            saveHeaderSettings(
                                preferences, activity, firstState, secondState, thirdState, fourthState,
                                fifthState, sixthState
                            )
                        }
                    }
                    "none" -> {
                        // The none and default styles need no input and save straight away.
                        saveHeaderSettings(
                            preferences, activity, firstState, secondState, thirdState, fourthState,
                            fifthState, sixthState
                        )
                    }
                    "default" -> {
                        saveHeaderSettings(
                            preferences, activity, firstState, secondState, thirdState, fourthState,
                            fifthState, sixthState
                        )
                    }
                }
            }
        }
    }
}
