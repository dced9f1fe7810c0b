/*
 * Classifies a text span with an Android TextClassifier and keeps the latest result in an
 * observable value. A request is skipped when the same text and range match the cached entry.
 * classifyText takes the mutex only to read and to write that cache, not while the classifier
 * runs. toLocaleList supplies the request's default locales, either from localeSettings or from
 * the first current locale.
 */
package app.dordalio

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import app.converters.TimeUnits
import app.intl.LocaleProvider
import app.intl.LocaleSettings
import app.runtime.ComposeUpdater
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.CoroutineContext
import java.util.Locale

class TextClassifierHelper(
    val coroutineContext: CoroutineContext,
    val androidContext: Context,
    val dataSource: ClassifierDataSource,
    val localeSettings: LocaleSettings?
) {

    val mutex = Mutex()
    /**
     * Null until the first classification is stored, and afterwards holds the most recent text,
     * range and result.
     */
    val cachedResult = ComposeUpdater.mutableValueOf<CachedClassification?>(null)
    val lock = Any()

    var textClassifier: TextClassifier? = null

    suspend fun classifyText(text: CharSequence, maxLength: Long, classifier: TextClassifier) {
        mutex.lock()
        try {
            // Skip the request when the same text and range were already classified.
            val cached2 = cachedResult.value
            // maxLength is a packed range: TimeUnits.start and end extract the span from it below,
            // and isSame compares it with the cached range.
            if (cached2 != null && TimeUnits.isSame(maxLength, cached2.range) && text == cached2.text) {
                // Returning inside try still runs the finally block, so the mutex is released on
                // this path.
                return
            }
        } finally {
            mutex.unlock(null)
        }
        val request = TextClassification.Request.Builder(
            text,
            TimeUnits.start(maxLength),
            TimeUnits.end(maxLength)
        )
            .setDefaultLocales(toLocaleList())
            .build()

        // The mutex is released during this call and is reacquired only to store the result.
        val classification = classifier.classifyText(request)
        mutex.lock()
        try {
            // The text and packed range stored here become the key for the skip check above.
            cachedResult.value = CachedClassification(text, maxLength, classification)
        } finally {
            mutex.unlock(null)
        }
    }

    fun toLocaleList(): LocaleList {
        val settings = localeSettings
        if (settings != null) {
            val collectionSize = settings.size
            // The capacity comes from settings.size, so the list does not grow while it is filled.
            val locales = ArrayList<Locale>(collectionSize)
            for (value in settings.localeList) {
                locales.add(value.platformLocale)
            }
            return LocaleList(*locales.toTypedArray())
        } else {
            // With no locale settings, only the first current locale is passed as the default.
            return LocaleList(
                LocaleProvider.current().localeList[0].platformLocale
            )
        }
    }
}
