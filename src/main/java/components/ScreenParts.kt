/** The app.ui.ScreenLambda parts in components: top-bar actions and navigation, info cards, launcher action, fixed contents, web page. */
package components

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ui2.ComposeScreens
import com.welvora.mypricelist.R

/** Runs an app-written composable body with the caller's composer. */
@Suppress("UNCHECKED_CAST")
private fun compose(composer: Any?, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
}

/**
 * A top bar's actions: (context, launcher, state, 3) an info button that launches [second] with the
 * state's value; (context, text, title) a share button that sends the text under the title.
 */
class ActionsContent(private val context: Context?, private val second: Any?, private val third: Any?, private val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    constructor(context: Context?, text: String?, title: String?) : this(context, text, title, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            3 -> compose(p2) {
                IconButton(onClick = { (second as f.i_2?)?.a((third as MutableState<Any?>?)?.value) }) {
                    Icon(Icons.Filled.Info, contentDescription = "Info")
                }
            }
            else -> compose(p2) {
                IconButton(onClick = {
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, second as String?)
                    context?.startActivity(Intent.createChooser(send, third as String?))
                }) {
                    Icon(Icons.Filled.Share, contentDescription = "Share")
                }
            }
        }
        return Unit
    }
}

/** A top bar's navigation icon (kinds 10 and 23): a back arrow that finishes the activity. */
class ActivityAction(private val activity: Activity?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            else -> compose(p1) {
                IconButton(onClick = { activity?.finish() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
            }
        }
        return Unit
    }
}

/** Numbered info cards (ScreenLambda kind 4). */
object InfoCards {
    @JvmStatic
    fun infoCard(number: Int?, title: String?, text: String?, detail: String?, composer: Composer, changed: Int) =
        compose(composer) {
            Card(Modifier.fillMaxWidth().padding(8.dp)) {
                Column(Modifier.padding(12.dp)) {
                    Text("${number ?: ""}. ${title ?: ""}")
                    Text(text ?: "")
                    if (!detail.isNullOrEmpty()) Text(detail)
                }
            }
        }
}

/** ScreenLambda kind 10's add button: app.invoice.EditLauncher's add-new path (kind 4) for the tab it is handed. */
@Suppress("UNCHECKED_CAST")
internal fun LauncherAction(launcher: result.Launcher?, context: Context?): (Any?) -> Any =
    app.invoice.EditLauncher(launcher as ActivityResultLauncher<Intent>, context!!)

/** The fixed contents of ScreenLambda's buttons and top bar. */
object StaticContent {
    /** Kind 5's button. */
    @JvmField
    val buttonContent: Function3<Any?, Any?, Any?, Any?> = { _, c, _ -> compose(c) { Text("OK") } }

    /** Kind 7's button. */
    @JvmField
    val actionButtonContent: Function3<Any?, Any?, Any?, Any?> = { _, c, _ -> compose(c) { Text("Save") } }

    /** Kind 13's title: the app's name. */
    @JvmField
    val titleContent: Function2<Any?, Any?, Any?> = { c, _ -> compose(c) { Text(stringResource(R.string.app_name)) } }
}

/** A web page (ScreenLambda kind 16): [title] above the page at [address], the banner of ad unit [bannerAdId] below it. */
class WebContent(private val address: String?, private val title: String?, private val bannerAdId: String?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        compose(p1) {
            Column(Modifier.fillMaxSize()) {
                Text(title ?: "", Modifier.padding(16.dp))
                AndroidView(factory = { WebView(it).apply { loadUrl(address ?: "") } }, modifier = Modifier.fillMaxWidth().weight(1f))
                ComposeScreens.showBannerAd(bannerAdId ?: "")
            }
        }
        return Unit
    }
}
