// SettingsInterface: how a settings change reaches the home screen.
package com.tornevo.core.fragment

/** Told by the settings that the user switched the app's language (English and Hindi). */
interface SettingsInterface {
    fun toggleLanguage()
}
