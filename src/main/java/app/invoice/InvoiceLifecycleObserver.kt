/** ResultLifecycleObserver kind 0 (reloads user info and currency on resume) under its other name. */
package app.invoice

typealias InvoiceLifecycleObserver = ResultLifecycleObserver
