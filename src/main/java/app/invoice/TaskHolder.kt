/** app.invoice.TaskHolder: holds the task source TaskCompleteHandler kind 4 completes. */
package app.invoice

import com.google.android.gms.tasks.TaskCompletionSource

class TaskHolder(@JvmField val source: TaskCompletionSource<Any?>)
