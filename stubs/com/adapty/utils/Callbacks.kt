/** Stands in for Adapty's callback types (billing): a result of a call, and its callbacks. */
package com.adapty.utils

import com.adapty.errors.AdaptyError

sealed class AdaptyResult<out T> {
    class Success<T>(val value: T) : AdaptyResult<T>()
    class Error(val error: AdaptyError) : AdaptyResult<Nothing>()
}

interface Callback

fun interface ResultCallback<T> : Callback {
    fun onResult(result: AdaptyResult<T>)
}

fun interface ErrorCallback : Callback {
    fun onResult(error: AdaptyError?)
}
