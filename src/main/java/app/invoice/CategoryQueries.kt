/** CategoryQueries: the category query and palette getter as SettingsLoader and ComposableContent reach them (DataQueries' getCategoriesWithItemCount, the app palette). */
package app.invoice

import android.content.Context
import androidx.compose.runtime.Composable
import app.currency.AppPalette
import app.currency.Category

object CategoryQueries {
    @JvmStatic
    fun getCategoriesWithItemCount(context: Context): ArrayList<Category> = app.currency.getCategoriesWithItemCount(context)

    @Composable
    @JvmStatic
    fun appColors(): AppPalette = app.currency.appColors()
}
