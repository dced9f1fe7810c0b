@file:JvmName("BackupDialogs")
@file:JvmMultifileClass
/** The title and label texts of BackupDialogs that ChatLabelContent draws (variants 4 to 6; 5 is the community chat screen's content). */
package app.invoice

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.currency.AppFonts
import app.currency.composeWith
import app.currency.themeColors

/** A title text (ChatLabelContent 4). */
fun BackupTitle(title: String, composer: Composer, changed: Int) = composeWith(composer) {
    Text(title, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = AppFonts.primary, color = themeColors().textPrimary)
}

/** The community chat screen's body (ChatLabelContent 5 and 6; [label] is CommunityChatView's string). */
fun BackupLabel(label: String, composer: Composer, changed: Int) = composeWith(composer) { CommunityChat() }
