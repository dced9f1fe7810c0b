// launcher.FileImportLauncher: the main screen's activity-result launcher (f.i_2, result.Launcher) under the name app.invoice.MainContentLambda gives it.
package launcher

/** The launcher the main scaffold hands to its bottom bar and content; f.LauncherAdapter-style adapters implement it. */
interface FileImportLauncher : result.Launcher
