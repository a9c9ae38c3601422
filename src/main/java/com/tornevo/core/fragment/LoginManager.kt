// LoginManager: the signed-in user as the screens read it from the app's preferences.
package com.tornevo.core.fragment

import android.content.SharedPreferences

/**
 * The signed-in user, kept in the app's preferences by the sign-in: the user's id ("USER_ID"),
 * name ("NAME") and first info field ("INFO1"), which some apps greet the user by.
 */
class LoginManager(private val preferences: SharedPreferences) {

    fun getName(): String? = preferences.getString("NAME", null)

    fun getInfo1(): String? = preferences.getString("INFO1", null)

    /** Forgets the signed-in user. */
    fun logout() {
        preferences.edit().remove("USER_ID").remove("NAME").remove("INFO1").apply()
    }
}
