/** result.Launcher: the activity-result launcher (= f.i_2, ManagedActivityResultLauncher) under its readable name. */
package result

interface Launcher : f.i_2
