/** The result an activity launched for result hands back (code and data), as the pickers' callbacks name it. */
package app.result

typealias LaunchResult = androidx.activity.result.ActivityResult
