/** The names TextClassifierHelper uses: its data source, and its cached classification (= TextClassificationResult). */
package app.dordalio

/** The source the classifier's results are published to. */
interface ClassifierDataSource

/** A cached classification: the same thing as [TextClassificationResult]. */
typealias CachedClassification = TextClassificationResult

/** The range the classification was made for (= selection). */
val CachedClassification.range: Long get() = selection
