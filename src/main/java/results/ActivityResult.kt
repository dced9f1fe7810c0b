/** androidx.activity.result.ActivityResult as the registry's observer reads it: result code and data. */
package results

import android.content.Intent

class ActivityResult(@JvmField val resultCode: Int, @JvmField val data: Intent?)
