/** The home tab's shared state: the label of the chosen category that showCategoryChips writes and the list header shows. */
package app.home

import androidx.compose.runtime.mutableStateOf

/** "Name (count)" of the category chosen in the chips row. */
val selectedCategoryLabel = mutableStateOf("")
