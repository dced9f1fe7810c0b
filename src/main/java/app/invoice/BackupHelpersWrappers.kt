@file:JvmName("BackupHelpersKt")
@file:JvmMultifileClass

/** BackupHelpersKt's SectionHeader: the settings page's section header (SectionHeader of SettingsRows.kt). */
package app.invoice

import androidx.compose.runtime.Composable

@JvmName("SectionHeader")
@Composable
fun sectionHeaderOf(title: String) = SectionHeader(title)
