@file:JvmName("BackupDialogs")
@file:JvmMultifileClass

/** BackupDialogs' members the main scaffold's dialogs read: the account button's label (ContentComposeLambda's last kind). */
package app.invoice

/** The code names no text for it: ContentDefaults' empty label. */
val cachedLambdaG: Any get() = ContentDefaults.textButtonLabel
