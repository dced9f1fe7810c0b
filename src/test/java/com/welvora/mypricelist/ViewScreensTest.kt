/** The View-based screens in the build start under Robolectric with their layouts, menus and theme. */
package com.welvora.mypricelist

import android.widget.ListView
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewScreensTest {
    @Test
    fun categoryScreenShowsItsList() {
        val activity = Robolectric.buildActivity(AddEditCategoryActivity::class.java).setup().visible().get()
        assertNotNull(activity.findViewById<ListView>(R.id.categoryList))
        assertNotNull(activity.findViewById(R.id.fab_category))
    }
}
