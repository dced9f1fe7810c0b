/** The launcher's DisposableEffect result: DisposeAction kind 6 unregisters the held launcher. */
package app.effects

typealias LauncherDisposable = app.ui.DisposeAction
