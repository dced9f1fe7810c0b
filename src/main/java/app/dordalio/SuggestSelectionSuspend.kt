/*
 * Suspending body that asks the TextClassifier passed as its first argument for a selection
 * suggestion over text and resumes with the suggested range. invoke builds a fresh instance
 * through create, with the classifier kept in saved, then drives invokeSuspend, whose label field
 * records the resume point. Below API 31, or when the suggestion has no classification, the range
 * is handed to s_2.a and returned under label 2. Otherwise the owner's lock field e is awaited
 * under label 1, a Y_2 built from the text, range and classification is written to the owner's g
 * value, and the lock is released in a finally block.
 */
package app.dordalio

import F0.Y_2
import F0.s_2

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

/**
 * Asks a [TextClassifier] for a suggested selection of [text] and returns its range; when the
 * suggestion carries a classification it is stored under the owner's lock.
 */
class SuggestSelectionSuspend(
    @JvmField val selectionRange: Long,
    @JvmField val owner: s_2,
    completion: X8.c_2?,
    @JvmField val text: CharSequence
) : Z8.i_2(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * These fields keep locals alive across a suspension, so resuming at label 1 can rebuild the
     * lock, owner, text and range.
     */
    @JvmField var mutex: z9.c_2? = null
    @JvmField var savedOwner: s_2? = null
    @JvmField var savedText: CharSequence? = null
    @JvmField var savedRange: Long = 0L
    /**
     * Label 0 runs from the start, 1 resumes after the lock wait, 2 resumes after s_2.a; any other
     * value throws.
     */
    @JvmField var label: Int = 0
    /**
     * Holds the classifier before the first step and the TextSelection while waiting at label 1.
     */
    @JvmField var saved: Any? = null

    /**
     * Each call makes a new instance so concurrent invocations never share label or saved state.
     */
    override fun create(value: Any?, completion: X8.c_2): X8.c_2 {
        val lambda = SuggestSelectionSuspend(selectionRange, owner, completion, text)
        lambda.saved = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as TextClassifier, p2 as X8.c_2) as SuggestSelectionSuspend).invokeSuspend(Result.success(S8.p_2.a))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = Y8.a_2.COROUTINE_SUSPENDED
        val range: Long
        val sequence: CharSequence
        val behaviors: s_2
        val lock: z9.c_2
        val suggestion: TextSelection
        when (label) {
            0 -> {
                P6.f_2.t0(result)
                val classifier = saved as TextClassifier
                C6.i_2.A()
                val start = O1.N_2.f(selectionRange)
                val end = O1.N_2.e(selectionRange)
                sequence = text
                val builder = C6.i_2.m(sequence, start, end)
                behaviors = owner
                val request = builder.setDefaultLocales(behaviors.b())
                val sdkInt = Build.VERSION.SDK_INT
                // The same API 31 threshold also decides below whether the suggestion's
                // classification is read at all.
                if (sdkInt >= 31) {
                    E1.j_2.B(request)
                }
                suggestion = classifier.suggestSelection(request.build())
                range = O1.F_2.b(suggestion.selectionStartIndex, suggestion.selectionEndIndex)
                // On older platforms the classification is ignored even when present.
                if (sdkInt < 31 || suggestion.textClassification == null) {
                    savedRange = range
                    label = 2
                    // label and savedRange are set before the call, so a suspended resume at label
                    // 2 returns this same range.
                    if (s_2.a(owner, text, range, classifier, this) == suspended) {
                        return suspended
                    }
                    return O1.N_2(range)
                }
                lock = behaviors.e
                saved = suggestion
                mutex = lock
                savedOwner = behaviors
                savedText = sequence
                savedRange = range
                label = 1
                // Every local is stored before this call, since a suspension here returns at once
                // and label 1 restores them.
                if (lock.e(this) == suspended) {
                    return suspended
                }
            }
            1 -> {
                range = savedRange
                sequence = savedText as CharSequence
                behaviors = savedOwner as s_2
                lock = mutex as z9.c_2
                suggestion = saved as TextSelection
                P6.f_2.t0(result)
            }
            2 -> {
                range = savedRange
                P6.f_2.t0(result)
                return O1.N_2(range)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            // The assertion cannot fail here, because a null classification was routed to the
            // label 2 path earlier.
            val classification = suggestion.textClassification!!
            val selected = Y_2(sequence, range, classification)
            behaviors.g.value = selected
        } finally {
            // Running this in finally means a throw while building or storing the Y_2 value still
            // reaches this call on the lock.
            lock.g(null)
        }
        return O1.N_2(range)
    }
}
