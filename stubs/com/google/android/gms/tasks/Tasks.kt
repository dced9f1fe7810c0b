/** Stands in for Google Play services Tasks (com.google.android.gms.tasks): a small working Task that runs its listeners when it completes. */
package com.google.android.gms.tasks

fun interface OnCompleteListener<TResult> {
    fun onComplete(task: Task<TResult>)
}

fun interface OnSuccessListener<TResult> {
    fun onSuccess(result: TResult)
}

fun interface OnFailureListener {
    fun onFailure(exception: Exception)
}

fun interface Continuation<TResult, TContinuationResult> {
    @Throws(Exception::class)
    fun then(task: Task<TResult>): TContinuationResult
}

fun interface SuccessContinuation<TResult, TContinuationResult> {
    @Throws(Exception::class)
    fun then(result: TResult): Task<TContinuationResult>
}

/** A task: completes once, with a result or an exception; listeners added later run at once. */
open class Task<TResult> {
    private val lock = Any()
    private var complete = false
    private var value: TResult? = null
    private var failure: Exception? = null
    private val waiting = ArrayList<(Task<TResult>) -> Unit>()

    open val isComplete: Boolean get() = synchronized(lock) { complete }
    open val isSuccessful: Boolean get() = synchronized(lock) { complete && failure == null }
    /**
     * Always false in this stub: no task here is ever cancelled, unlike real Play services tasks.
     */
    open val isCanceled: Boolean get() = false
    open val exception: Exception? get() = synchronized(lock) { failure }

    @Suppress("UNCHECKED_CAST")
    open val result: TResult
        get() = synchronized(lock) {
            check(complete) { "Task is not yet complete" }
            failure?.let { throw RuntimeExecutionException(it) }
            value as TResult
        }

    internal fun finish(result: TResult?, error: Exception?): Boolean {
        val run: List<(Task<TResult>) -> Unit>
        synchronized(lock) {
            if (complete) return false
            complete = true
            value = result
            failure = error
            run = ArrayList(waiting)
            waiting.clear()
        }
        run.forEach { it(this) }
        return true
    }

    /**
     * The block runs on whichever thread completes the task or adds the listener. Real Play
     * services tasks run listeners and continuations without an executor on the main thread.
     */
    private fun whenDone(block: (Task<TResult>) -> Unit) {
        synchronized(lock) {
            if (!complete) {
                waiting.add(block)
                return
            }
        }
        block(this)
    }

    open fun addOnCompleteListener(listener: OnCompleteListener<TResult>): Task<TResult> {
        whenDone { listener.onComplete(it) }
        return this
    }

    /** As addOnCompleteListener; the activity only scopes the listener in the real client. */
    open fun addOnCompleteListener(activity: android.app.Activity, listener: OnCompleteListener<TResult>): Task<TResult> =
        addOnCompleteListener(listener)

    /** The result, or the failure rethrown when it is of that type (declared as ApiException, the type the app's Java callers catch). */
    @Throws(com.google.android.gms.common.api.ApiException::class)
    open fun <X : Throwable> getResult(type: Class<X>): TResult {
        val error = exception
        if (error != null && type.isInstance(error)) throw type.cast(error)!!
        return result
    }

    @Suppress("UNCHECKED_CAST")
    open fun addOnSuccessListener(listener: OnSuccessListener<in TResult>): Task<TResult> {
        whenDone { if (it.isSuccessful) listener.onSuccess(it.value as TResult) }
        return this
    }

    open fun addOnFailureListener(listener: OnFailureListener): Task<TResult> {
        whenDone { t -> t.exception?.let { listener.onFailure(it) } }
        return this
    }

    open fun <R> continueWith(continuation: Continuation<TResult, R>): Task<R> {
        val next = TaskCompletionSource<R>()
        whenDone {
            try {
                next.setResult(continuation.then(it))
            } catch (e: Exception) {
                next.setException(e)
            }
        }
        return next.task
    }

    @Suppress("UNCHECKED_CAST")
    open fun <R> onSuccessTask(continuation: SuccessContinuation<in TResult, R>): Task<R> {
        val next = TaskCompletionSource<R>()
        whenDone { t ->
            val error = t.exception
            if (error != null) {
                next.setException(error)
            } else {
                try {
                    continuation.then(t.value as TResult)
                        .addOnSuccessListener { next.trySetResult(it) }
                        .addOnFailureListener { next.trySetException(it) }
                } catch (e: Exception) {
                    next.setException(e)
                }
            }
        }
        return next.task
    }
}

/** Thrown by [Task.result] when the task failed. */
class RuntimeExecutionException(cause: Throwable) : RuntimeException(cause)

/** Completes the task it hands out. */
class TaskCompletionSource<TResult> {
    val task: Task<TResult> = Task()

    fun setResult(result: TResult?) {
        check(task.finish(result, null)) { "Task is already complete" }
    }

    fun trySetResult(result: TResult?): Boolean = task.finish(result, null)

    fun setException(e: Exception) {
        check(task.finish(null, e)) { "Task is already complete" }
    }

    fun trySetException(e: Exception): Boolean = task.finish(null, e)
}

/** Factories of completed tasks. */
object Tasks {
    @JvmStatic
    fun <TResult> forResult(result: TResult): Task<TResult> =
        TaskCompletionSource<TResult>().also { it.setResult(result) }.task

    @JvmStatic
    fun <TResult> forException(e: Exception): Task<TResult> =
        TaskCompletionSource<TResult>().also { it.setException(e) }.task
}
