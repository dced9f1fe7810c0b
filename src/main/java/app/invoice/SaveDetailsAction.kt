/** SaveDetailsAction: the business/client save of ClientDetailsForm, under its other name; SaveAction is the target, handed the focus manager the form holds as i1.l. */
package app.invoice

import android.app.Activity
import android.content.Context
import androidx.compose.ui.focus.FocusManager

fun SaveDetailsAction(
    focusManager: i1.l?, context: Context, item: Int?, activity: Activity?, businessName: P0.Z_2<Any?>,
    businessNameError: P0.Z_2<Any?>, isBusinessError: P0.Z_2<Any?>, businessAddress: P0.Z_2<Any?>, businessPhone: P0.Z_2<Any?>,
    businessEmail: P0.Z_2<Any?>, businessWebsite: P0.Z_2<Any?>, businessAdditionalInfo: P0.Z_2<Any?>, index: Int
) = SaveAction(focusManager as FocusManager, context, item, activity, businessName, businessNameError, isBusinessError, businessAddress,
    businessPhone, businessEmail, businessWebsite, businessAdditionalInfo, index)
