/** LocalImageSet: the images the theme hands to lists (the row placeholder), as a composition local. */
package app.currency

import androidx.compose.runtime.staticCompositionLocalOf
import com.welvora.mypricelist.R

/** The current ImageSet; nothing provides another, so rows show the image placeholder drawable. */
val LocalImageSet = staticCompositionLocalOf { ImageSet(R.drawable.image_placeholder) }
