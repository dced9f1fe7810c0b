/*
 * Runs one of several loads chosen by index, as a suspend function object called with a
 * CoroutineScope. The imageUri state is both input and output: index 0 reads a Uri from it and
 * returns that image as Base64, while every other index writes a loaded list back into it and
 * returns Unit. Index 5 adds a summary category in front of the category list. Index 7 reads
 * notifications straight from the database and then clears the app's posted system notifications.
 */
package app.invoice

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.core.app.NotificationManagerCompat
import app.currency.Category
import app.currency.Notification2
import app.currency.PriceListDatabase
import app.currency.getBusinesses
import app.currency.getCategoriesWithItemCount
import app.currency.getClients
import app.currency.getNotes
import app.currency.getSignatures
import app.currency.getTaxes
import app.currency.uriToBase64
import kotlinx.coroutines.CoroutineScope

class DataLoader(
    val context: Context,
    val imageUri: MutableState<Any?>,
    val index: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (index) {
            0 -> {
                // Index 0 needs imageUri.value to be a non-null Uri: null fails the !! and any
                // other type fails the cast, both throwing before any work is done.
                return uriToBase64(context, (imageUri.value as Uri?)!!, 1000, 1250)
            }
            1 -> {
                imageUri.value = getBusinesses(context)
            }
            2 -> {
                imageUri.value = getCategoriesWithItemCount(context)
            }
            // Same load as index 2.
            3 -> {
                imageUri.value = getCategoriesWithItemCount(context)
            }
            4 -> {
                imageUri.value = getClients(context)
            }
            5 -> {
                // The counts of all categories are summed, so counts 3 and 5 give a leading "All
                // Items" entry of 8 followed by both categories; an empty list gives just that
                // entry with count 0.
                val data = getCategoriesWithItemCount(context)
                val n = data.size
                var sum = 0

                for (i in 0 until n) {
                    val innerData = data[i]
                    val count = innerData.count
                    sum += count
                }
                // Prepend an "All Items" entry that holds the total item count
                imageUri.value = listOf(Category(-1, -1, sum, "All Items", "000000")) + data
            }
            6 -> {
                imageUri.value = getNotes(context)
            }
            7 -> {
                val dbHelper = PriceListDatabase(context)
                val db = dbHelper.readableDatabase

                val notifications = ArrayList<Notification2>()
                val query = "SELECT * FROM tbl_notifications ORDER BY id DESC"
                // The newest ids come first, and null text columns are read as empty strings so
                // each Notification2 gets non-null text.
                val cursor = db.rawQuery(query, null)

                if (cursor.moveToFirst()) {
                    do {
                        val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                        val title = cursor.getString(cursor.getColumnIndexOrThrow("title")) ?: ""
                        val msg = cursor.getString(cursor.getColumnIndexOrThrow("msg")) ?: ""
                        val msgType = cursor.getString(cursor.getColumnIndexOrThrow("msgtype")) ?: ""
                        val unread = cursor.getInt(cursor.getColumnIndexOrThrow("unread"))
                        val date = cursor.getString(cursor.getColumnIndexOrThrow("date")) ?: ""

                        val noti = Notification2(id, unread, title, msg, msgType, date)
                        notifications.add(noti)
                    } while (cursor.moveToNext())
                }

                cursor.close()
                db.close()

                imageUri.value = notifications

                // This runs only after the list is published, so all of the app's shown system
                // notifications are dismissed once the in-app list is loaded.
                NotificationManagerCompat.from(context).cancelAll()
            }
            8 -> {
                imageUri.value = getSignatures(context)
            }
            else -> {
                // Any index outside 0–8, including negatives, loads taxes.
                imageUri.value = getTaxes(context)
            }
        }
        // Only index 0 returns a value of its own; every other branch reports its result through
        // imageUri.
        return Unit
    }
}
