/** p0.z_2: androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider under its short name. */
package p0

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

interface z_2 : LazyLayoutItemProvider
