/*
 * Checks the input held in Compose states and writes one row to one of four tables in the
 * price-list database, then finishes the host activity. The constructor takes the states and the
 * mode, and invoke picks a branch by mode. Each branch checks the required values in order and
 * stops at the first failure by writing a message to errorMessage and true to showError. A
 * writable database is opened only after the checks pass. Each write runs in one transaction that
 * commits only when every step returns without throwing, and the activity gets a result and
 * finishes only after that commit.
 */
package app.invoice

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import androidx.compose.runtime.MutableState
import app.currency.PriceListDatabase
import java.util.Locale

/**
 * Validates the entered values and saves a record, then closes the screen.
 * [mode] selects the record type: 0 category, 1 note, 2 signature, anything else tax.
 * A non-null [recordId] updates that row, otherwise a new row is inserted.
 */
class SaveRecordAction(
    private val controller: i1.l,
    private val context: Context,
    private val recordId: Int?,
    private val hostActivity: Activity?,
    private val nameState: MutableState<Any>,
    private val errorMessage: MutableState<String?>,
    private val showError: MutableState<Boolean?>,
    private val valueState: MutableState<Any?>,
    private val mode: Int
) : () -> Unit {
    /**
     * Runs on the calling thread, database work included. Any failed check or database error
     * returns early without touching the activity.
     */
    override fun invoke() {
        when (mode) {
            0 -> {
                i1.l.a(controller)
                // In this mode the name is read through the .a.b path of the state value, not as a
                // plain String. A length of 0 stops before any database connection is opened.
                if (StringCheck.lengthOf((nameState.value as T1.x_2).a.b) == 0) {
                    errorMessage.value = "Please enter Category Name"
                    showError.value = true
                    return
                }
                // A new PriceListDatabase helper is created for each save. The connection it
                // returns is closed in the finally block below, so it cannot be reused after this
                // branch.
                val writableDatabase = PriceListDatabase(context).writableDatabase
                try {
                    // The transaction begins before the reads, so the maximum lookup, the
                    // duplicate check and the insert run together. A throw before
                    // setTransactionSuccessful leaves the work uncommitted.
                    writableDatabase.beginTransaction()
                    when (recordId) {
                        null -> {
                            // The maximum is read before the duplicate check but used only after
                            // it. That is why this cursor is closed on both the duplicate path and
                            // the normal path.
                            val maxCursor =
                                writableDatabase.rawQuery("SELECT MAX(catid) as maxCatId FROM tbl_categorylist LIMIT 1", null)
                            // The candidate is trimmed and upper-cased with Locale.ROOT, so the
                            // device language does not change the letters. Together with SQL UPPER
                            // on the stored column, an input of ' Food ' becomes 'FOOD' and
                            // matches a stored 'food'.
                            val nameArgs =
                                arrayOf((nameState.value as T1.x_2).a.b.trim().toString().uppercase(Locale.ROOT))
                            val countCursor =
                                writableDatabase.rawQuery("SELECT COUNT(*) FROM tbl_categorylist WHERE UPPER(name) = ?", nameArgs)
                            // A duplicate exists when the count's first row can be read and its
                            // value is above zero. An empty cursor counts as no duplicate.
                            val exists = countCursor.moveToFirst() && countCursor.getInt(0) > 0
                            countCursor.close()
                            // Returning inside the try still runs the finally block. The
                            // transaction ends without being marked successful, so nothing is
                            // written, and the screen stays open to show the error.
                            if (exists) {
                                maxCursor.close()
                                errorMessage.value = "Category already exists."
                                showError.value = true
                                return
                            }
                            // The new catid is one above the current maximum, so a stored maximum
                            // of 7 gives 8. The fallback of 1 applies only when the cursor has no
                            // first row.
                            val i = if (maxCursor.moveToFirst()) {
                                val columnIndexOrThrow = maxCursor.getColumnIndexOrThrow("maxCatId")
                                maxCursor.getInt(columnIndexOrThrow) + 1
                            } else {
                                1
                            }
                            maxCursor.close()
                            val contentValues = ContentValues()
                            // The stored name is the entered text as typed, not the trimmed and
                            // upper-cased form used for the duplicate check.
                            contentValues.put("name", (nameState.value as T1.x_2).a.b)
                            contentValues.put("catid", Integer.valueOf(i))
                            // The colour id is read from the value state as a nullable String, so
                            // a null value is written as SQL NULL.
                            contentValues.put("colorid", valueState.value as String?)
                            writableDatabase.insert("tbl_categorylist", null, contentValues)
                        }
                        else -> {
                            val contentValues = ContentValues()
                            contentValues.put("name", (nameState.value as T1.x_2).a.b)
                            contentValues.put("colorid", valueState.value as String?)
                            // The row is matched by its id column, not by catid. Because catid is
                            // not in the values, it stays unchanged.
                            writableDatabase.update("tbl_categorylist", contentValues, "id = ?", arrayOf(recordId.toString()))
                        }
                    }
                    // Marking success is the last step in the try. A throw from any query, cast or
                    // write above skips it, and endTransaction then rolls the work back.
                    writableDatabase.setTransactionSuccessful()
                } catch (ex: Exception) {
                    // The exception is printed and shown to the user only as a generic message.
                    // The return here still runs the finally block before invoke exits.
                    ex.printStackTrace()
                    errorMessage.value = "Something went wrong."
                    showError.value = true
                    return
                } finally {
                    // Ending the transaction and closing the connection happen on every exit from
                    // the try, including the early returns above.
                    writableDatabase.endTransaction()
                    writableDatabase.close()
                }
                val activity = hostActivity
                // -1 is Activity.RESULT_OK, and it is sent only after the save succeeded.
                activity?.setResult(-1)
                activity?.finish()
            }
            1 -> {
                i1.l.a(controller)
                // The note name and the description are both required, and the name is checked
                // first, so input missing both reports only the name.
                if (StringCheck.lengthOf(nameState.value as String?) == 0) {
                    errorMessage.value = "Please enter Note Name"
                    showError.value = true
                    return
                }
                if (StringCheck.lengthOf(valueState.value as String?) == 0) {
                    errorMessage.value = "Please enter Description"
                    showError.value = true
                    return
                }
                val writableDatabase = PriceListDatabase(context).writableDatabase
                try {
                    // Dividing by 1000 stores whole seconds, so 12,345 milliseconds become 12.
                    val currentTimeMillis = System.currentTimeMillis() / 1000
                    writableDatabase.beginTransaction()
                    when (recordId) {
                        null -> {
                            val contentValues = ContentValues()
                            // The name and the text are trimmed before they are stored, so '  Call
                            // ' is saved as 'Call'.
                            contentValues.put("name", (nameState.value as String).trim().toString())
                            contentValues.put("notes", (valueState.value as String).trim().toString())
                            // A new note gets the same value for dateadded and dateupdated.
                            contentValues.put("dateadded", currentTimeMillis)
                            contentValues.put("dateupdated", currentTimeMillis)
                            writableDatabase.insert("tbl_noteslistinvoice", null, contentValues)
                        }
                        else -> {
                            val contentValues = ContentValues()
                            contentValues.put("name", (nameState.value as String).trim().toString())
                            contentValues.put("notes", (valueState.value as String).trim().toString())
                            // An edit refreshes only dateupdated, so the note's original dateadded
                            // stays as it was.
                            contentValues.put("dateupdated", currentTimeMillis)
                            writableDatabase.update("tbl_noteslistinvoice", contentValues, "id = ?", arrayOf(recordId.toString()))
                        }
                    }
                    writableDatabase.setTransactionSuccessful()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    errorMessage.value = "Something went wrong."
                    showError.value = true
                    return
                } finally {
                    writableDatabase.endTransaction()
                    writableDatabase.close()
                }
                val activity = hostActivity
                activity?.setResult(-1)
                activity?.finish()
            }
            2 -> {
                i1.l.a(controller)
                if (StringCheck.lengthOf(nameState.value as String?) == 0) {
                    errorMessage.value = "Please enter Signature Name"
                    showError.value = true
                    return
                }
                // The signature image is held as a nullable String. A value made only of
                // whitespace stops the save with its own message.
                val image = valueState.value as String?
                if (image != null && image.trim().toString().length == 0) {
                    errorMessage.value = "Please add Signature"
                    showError.value = true
                    return
                }
                val writableDatabase = PriceListDatabase(context).writableDatabase
                try {
                    val currentTimeMillis = System.currentTimeMillis() / 1000
                    writableDatabase.beginTransaction()
                    when (recordId) {
                        null -> {
                            val contentValues = ContentValues()
                            contentValues.put("name", (nameState.value as String).trim().toString())
                            // The image string is stored exactly as given, without the trimming
                            // applied to the name.
                            contentValues.put("image", valueState.value as String?)
                            contentValues.put("dateadded", currentTimeMillis)
                            contentValues.put("dateupdated", currentTimeMillis)
                            writableDatabase.insert("tbl_signaturelist", null, contentValues)
                        }
                        else -> {
                            val contentValues = ContentValues()
                            contentValues.put("name", (nameState.value as String).trim().toString())
                            contentValues.put("image", valueState.value as String?)
                            contentValues.put("dateadded", currentTimeMillis)
                            contentValues.put("dateupdated", currentTimeMillis)
                            writableDatabase.update("tbl_signaturelist", contentValues, "id = ?", arrayOf(recordId.toString()))
                        }
                    }
                    writableDatabase.setTransactionSuccessful()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    errorMessage.value = "Something went wrong."
                    showError.value = true
                    return
                } finally {
                    writableDatabase.endTransaction()
                    writableDatabase.close()
                }
                val activity = hostActivity
                activity?.setResult(-1)
                activity?.finish()
            }
            else -> {
                i1.l.a(controller)
                if (StringCheck.lengthOf(nameState.value as String?) == 0) {
                    errorMessage.value = "Please enter Tax Name"
                    showError.value = true
                    return
                }
                // The tax name is checked before the rate, and the rate must be non-empty text.
                if (StringCheck.lengthOf(valueState.value as String?) == 0) {
                    errorMessage.value = "Please enter Tax Rate"
                    showError.value = true
                    return
                }
                val writableDatabase = PriceListDatabase(context).writableDatabase
                try {
                    val currentTimeMillis = System.currentTimeMillis() / 1000
                    writableDatabase.beginTransaction()
                    when (recordId) {
                        null -> {
                            val contentValues = ContentValues()
                            contentValues.put("name", (nameState.value as String).trim().toString())
                            // The rate is stored as trimmed text and is never parsed as a number,
                            // so ' 18.5 ' is written as '18.5'.
                            contentValues.put("value", (valueState.value as String).trim().toString())
                            contentValues.put("dateadded", currentTimeMillis)
                            contentValues.put("dateupdated", currentTimeMillis)
                            writableDatabase.insert("tbl_taxlist", null, contentValues)
                        }
                        else -> {
                            val contentValues = ContentValues()
                            contentValues.put("name", (nameState.value as String).trim().toString())
                            contentValues.put("value", (valueState.value as String).trim().toString())
                            contentValues.put("dateupdated", currentTimeMillis)
                            // As with notes, an edit writes only name, value and dateupdated, and
                            // the row keeps its dateadded.
                            writableDatabase.update("tbl_taxlist", contentValues, "id = ?", arrayOf(recordId.toString()))
                        }
                    }
                    writableDatabase.setTransactionSuccessful()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    errorMessage.value = "Something went wrong."
                    showError.value = true
                    return
                } finally {
                    writableDatabase.endTransaction()
                    writableDatabase.close()
                }
                // Reaching this line means the tax row was committed and the connection was
                // closed. A null host activity skips both the result and the finish.
                val activity = hostActivity
                activity?.setResult(-1)
                activity?.finish()
            }
        }
    }
}
