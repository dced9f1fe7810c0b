/** The frame of the route screens: title bar with a back arrow over the content. */
package app.invoice

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.currency.appColors

/**
 * A route screen's frame: the title bar with its back arrow (which closes the screen) over the content, on the
 * palette's background, as the main screen is, in the form labels' onPrimary.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun RouteScaffold(title: String, content: @Composable (PaddingValues) -> Unit) {
    val activity = LocalContext.current as? Activity
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = { activity?.finish() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
                },
            )
        },
        containerColor = appColors().background,
        contentColor = MaterialTheme.colorScheme.onPrimary,
        content = content,
    )
}
