// BooleanFlagCallback: the home screen's callback for a settings change or a finished request.
package com.tornevo.core.fragment

import rx.RxSchedulerProvider

/**
 * One callback class for two kinds of target: kind 4, the home fragment's settings callback,
 * switches its language; kind 14, a finished request, sets the single flag of the Boolean array
 * it was given.
 */
class BooleanFlagCallback(private val target: Any, private val kind: Int) : SettingsInterface,
    RxSchedulerProvider.Listener {

    override fun toggleLanguage() {
        if (kind == 4) (target as MainHomeFragment).onLanguageToggleClick()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onComplete() {
        if (kind == 14) (target as Array<Boolean>)[0] = true
    }
}
