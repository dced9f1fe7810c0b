/** The activity-result launcher (f.i_2) under the name app.activity uses. */
package app.activity

interface ActivityResultLauncherLike : f.i_2
