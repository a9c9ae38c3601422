// SettingsCallback: the settings' callback the new home screen leaves once it has loaded.
package settings

import com.tornevo.core.CoreApplication
import com.tornevo.core.fragment.SettingsInterface
import com.tornevo.core.viewmodel.SettingViewModel

/**
 * Told by the settings that the user switched the app's language: kind 6, the new home's, swaps
 * the language the app keeps between English ("en") and Hindi ("hi"), for the screens opened next.
 */
class SettingsCallback(private val kind: Int) : SettingsInterface {

    override fun toggleLanguage() {
        if (kind != 6) return
        val settings = SettingViewModel(CoreApplication.get())
        if ("en" == settings.language) {
            settings.language = "hi"
        } else if ("hi" == settings.language) {
            settings.language = "en"
        }
    }
}
