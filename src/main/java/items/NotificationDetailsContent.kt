/** NotificationDetailsContent: the NotificationDetailsView content, one notification in full: title, date and message, share, and tappable phone numbers, emails and web links. */
package items

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import app.currency.ThemeViewModel
import app.currency.ThemedContent
import app.invoice.ContactActionHandler
import app.invoice.ShareLinkAction
import java.util.regex.Pattern

/** The kinds of text ContactActionHandler acts on, each with its pattern; earlier kinds win where matches overlap. */
private val contactPatterns = listOf(
    "EMAIL" to Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}"),
    "URL" to Pattern.compile("(https?://|www\\.)[^\\s]+"),
    "PHONE" to Pattern.compile("\\+?[0-9][0-9 \\-]{7,}[0-9]"),
)

/** The content as NotificationDetailsView hands it to setContent: a composable body taking the composer and the flags. */
class NotificationDetailsContent(
    private val viewModel: ThemeViewModel,
    private val activity: Activity,
    private val id: Int,
    private val title: String?,
    private val msg: String?,
    private val date: String?,
) : Function2<Composer, Int, Unit> {
    // setContent calls this with the composer and change flags. The shared body gets this instance
    // as its one argument and reads the six constructor values from it.
    override fun invoke(composer: Composer, changed: Int) {
        // The composable lambda object is a ComposableLambda, whose invoke takes the composer and the flags.
        (detailsBody as ComposableLambda).invoke(this, composer, changed)
    }

    private companion object {
        /**
         * Every instance shares this lambda. It captures nothing and takes all its data from the
         * instance it is given.
         */
        val detailsBody: @Composable (NotificationDetailsContent) -> Unit =
            { NotificationDetailsScreen(it.viewModel, it.activity, it.id, it.title, it.msg, it.date) }
    }
}

/**
 * A null title, message or date shows as empty text, and the theme follows the view model's
 * current theme id.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationDetailsScreen(viewModel: ThemeViewModel, activity: Activity, id: Int, title: String?, msg: String?, date: String?) {
    val themeId by viewModel.themeIdState.collectAsState()
    // This state is remembered without a key, so it is made once from the first title (empty if
    // null). Each link handler built below shares this same instance across recompositions.
    val titleState = remember { mutableStateOf(title ?: "") }
    ThemedContent(themeId) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text("Notification") },
                    navigationIcon = {
                        IconButton(onClick = { activity.finish() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                        }
                    },
                    actions = {
                        IconButton(onClick = { ShareLinkAction(activity, "${title ?: ""}\n\n${msg ?: ""}").invoke() }) {
                            // The shared text is the title, a blank line, then the message. A
                            // title of "Paid" and a message of "Thanks" give "Paid", two newlines,
                            // "Thanks".
                            Icon(Icons.Filled.Share, contentDescription = "Share")
                        }
                    }
                )
            }
        ) { padding ->
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                Text(title ?: "", style = MaterialTheme.typography.titleLarge)
                Spacer(Modifier.height(4.dp))
                Text(date ?: "", style = MaterialTheme.typography.bodySmall)
                Spacer(Modifier.height(16.dp))
                Text(linkedMessage(msg ?: "", activity, titleState), style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}

/** The message with each phone number, email and web link made a link that ContactActionHandler opens. */
private fun linkedMessage(msg: String, activity: Activity, titleState: MutableState<String>): AnnotatedString {
    // Each entry holds the start, the exclusive end, and the kind paired with a matcher kept for
    // that one match.
    val found = ArrayList<Triple<Int, Int, Pair<String, java.util.regex.Matcher>>>()
    // Kinds run in list order, so a later kind's match is dropped wherever it overlaps one already
    // kept.
    for ((action, pattern) in contactPatterns) {
        val matcher = pattern.matcher(msg)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            if (found.none { start < it.second && it.first < end }) {
                // A matcher of its own, standing at this match, for the handler to read.
                val own = pattern.matcher(msg)
                // find(start) resets the new matcher and searches from start, so it lands on the
                // same match while the scanning matcher keeps moving.
                own.find(start)
                found.add(Triple(start, end, action to own))
            }
        }
    }
    // Entries are grouped by kind, not by position. The loop below needs them in text order, or
    // substring(at, start) would get a start before at and throw.
    found.sortBy { it.first }
    return buildAnnotatedString {
        var at = 0
        for ((start, end, link) in found) {
            append(msg.substring(at, start))
            // Each link gets its own handler, given the kind, the activity, a value built from the
            // match's own matcher and the message, and the shared titleState.
            val handler = ContactActionHandler(link.first, activity, o9.d_2(link.second, msg), titleState)
            // The link's tag is its kind and its text is underlined. A tap passes the clicked
            // annotation to performAction.
            withLink(
                LinkAnnotation.Clickable(
                    link.first,
                    TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline))
                ) { handler.performAction(it) }
            ) { append(msg.substring(start, end)) }
            at = end
        }
        // This appends the tail after the last link. With no matches, at stays 0 and the whole
        // message is appended, so an empty message gives empty text.
        append(msg.substring(at))
    }
}
