/** Stands in for Firebase's FirebaseApp: holds the application context and a small registry of component instances. */
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    private val components = HashMap<Class<*>, Any>()

    /** The component of that class, made on first use with its no-argument constructor. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(type: Class<T>): T = synchronized(components) {
        components.getOrPut(type) { type.getDeclaredConstructor().newInstance() as Any } as T
    }

    companion object {
        @Volatile
        private var instance: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? = synchronized(this) {
            instance ?: FirebaseApp(context.applicationContext ?: context).also { instance = it }
        }

        /** The name MyApplication calls initializeApp by. */
        @JvmStatic
        fun initialize(context: Context): FirebaseApp? = initializeApp(context)

        @JvmStatic
        fun getInstance(): FirebaseApp =
            instance ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process.")
    }
}
