/*
 * Callback contract for applying a dark-mode setting passed as a string.
 */
package com.norletix.bankir.utils

interface SettingInterface {

    fun darkmode(mode:String)
}
