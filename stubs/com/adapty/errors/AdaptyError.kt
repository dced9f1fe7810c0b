/** Stands in for Adapty's error type (billing). */
package com.adapty.errors

class AdaptyError(message: String, val adaptyErrorCode: Int = 0) : Exception(message)
