@file:JvmName("ComposeScreensKt")
@file:JvmMultifileClass
/** Screens of app.invoice as their callers reach them through ComposeScreensKt: the splash screen and the onboarding. */
package app.invoice

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welvora.mypricelist.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** How long the splash screen shows before [SplashScreen] calls its action. */
private const val SPLASH_MILLIS = 1500L

/** The splash screen: the logo and the app's name, then [onFinish] (SplashNavigator) once. */
@Composable
fun SplashScreen(onFinish: () -> Unit) {
    val finish by rememberUpdatedState(onFinish)
    LaunchedEffect(Unit) {
        // Waited on the main looper, so the wait follows the looper's clock.
        withContext(Dispatchers.Main) { delay(SPLASH_MILLIS) }
        finish()
    }
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painterResource(R.drawable.splash_logo), contentDescription = null, modifier = Modifier.size(120.dp))
            Spacer(Modifier.height(16.dp))
            Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineSmall)
        }
    }
}

/** The onboarding pages, in the order they show. */
private fun onboardingPages() = listOf(
    OnboardingPage("Your price list", "Keep every item with its prices, grouped in categories.", R.drawable.app_logo),
    OnboardingPage("Invoices", "Make invoices for your clients and share them as PDF.", R.drawable.invoice_placeholder),
    OnboardingPage("Your data, safe", "Export, back up and restore your lists whenever you want.", R.drawable.backup_online),
)

/**
 * The onboarding: a pager of [OnboardingPage]s drawn by PagerFontLambda kind 0, Skip, and Continue,
 * which turns the page and on the last one calls [onFinish] (StartupAction: welcome = false, main screen).
 */
@Composable
fun OnboardingScreen(onFinish: () -> Unit) {
    val pages = remember { onboardingPages() }
    val pageContent = remember(pages) { PagerFontLambda(pages, 0) }
    val pagerState = rememberPagerState { pages.size }
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).systemBarsPadding()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onFinish) { Text("Skip") }
        }
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f).fillMaxWidth()) { page ->
            pageContent.invoke(this, page, currentComposer, 0)
        }
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.Center) {
            repeat(pages.size) { index ->
                val color = if (index == pagerState.currentPage) MaterialTheme.colorScheme.primary
                else MaterialTheme.colorScheme.outlineVariant
                Box(Modifier.padding(4.dp).size(8.dp).background(color, CircleShape))
            }
        }
        Button(
            onClick = {
                if (pagerState.currentPage >= pages.size - 1) onFinish()
                else scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
            },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
        ) { Text("Continue") }
    }
}

/** One onboarding page: its icon, title and subtitle. */
private val featureCard: @Composable (OnboardingPage) -> Unit = { page ->
    Column(
        Modifier.fillMaxSize().padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Image(painterResource(page.icon), contentDescription = null, modifier = Modifier.size(160.dp))
        Spacer(Modifier.height(32.dp))
        Text(page.title, style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
        Spacer(Modifier.height(12.dp))
        Text(page.subtitle, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
    }
}

/** The onboarding page card as PagerFontLambda calls it, with the composer of the pager's page. */
fun FeatureCard(page: OnboardingPage, composer: Composer, changed: Int) {
    // The composable lambda object is a ComposableLambda, whose invoke takes the composer and the flags.
    (featureCard as ComposableLambda).invoke(page, composer, changed)
}
