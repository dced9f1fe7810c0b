/*
 * Holds a settings row's title, subtitle and preference key.
 */
package app.invoice

internal data class SettingOption(val title: String, val subtitle: String, val prefKey: String)
