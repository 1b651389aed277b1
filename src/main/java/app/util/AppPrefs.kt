/*
 * Stores user and app settings in the default SharedPreferences and exposes each one as a plain
 * Kotlin property. Each property is backed by a delegate from PrefDelegates, which uses the
 * property's own name as the storage key, reads with a fixed default and writes with apply().
 * Renaming a property therefore changes its key, and values saved under the old name are no longer
 * read.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

open class AppPrefs(context: Context) {

    /**
     * The delegates reach this through thisRef; it stays private but is still visible to them
     * because they are nested inside AppPrefs.
     */
    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    object PrefDelegates {
        fun stringPref(defaultValue: String = ""): ReadWriteProperty<AppPrefs, String> =
            StringPref(defaultValue)

        fun intPref(defaultValue: Int = 0): ReadWriteProperty<AppPrefs, Int> =
            IntPref(defaultValue)

        fun booleanPref(defaultValue: Boolean = false): ReadWriteProperty<AppPrefs, Boolean> =
            BooleanPref(defaultValue)

        fun stringSetPref(defaultValue: Set<String>? = null): ReadWriteProperty<AppPrefs, Set<String>?> =
            StringSetPref(defaultValue)

        class StringPref(private val defaultValue: String) :
            ReadWriteProperty<AppPrefs, String> {
            override fun getValue(thisRef: AppPrefs, property: KProperty<*>): String {
                // getString is nullable in the platform signature, so the elvis operator keeps the
                // result a non-null String. Reading a key that was stored with another type throws
                // ClassCastException.
                return thisRef.prefs.getString(property.name, defaultValue) ?: defaultValue
            }

            override fun setValue(thisRef: AppPrefs, property: KProperty<*>, value: String) {
                // apply() updates the in-memory values at once and writes to disk in the
                // background, so a read right afterwards already sees the new value.
                thisRef.prefs.edit().putString(property.name, value).apply()
            }
        }

        class IntPref(private val defaultValue: Int) :
            ReadWriteProperty<AppPrefs, Int> {
            override fun getValue(thisRef: AppPrefs, property: KProperty<*>): Int {
                return thisRef.prefs.getInt(property.name, defaultValue)
            }

            override fun setValue(thisRef: AppPrefs, property: KProperty<*>, value: Int) {
                thisRef.prefs.edit().putInt(property.name, value).apply()
            }
        }

        class BooleanPref(private val defaultValue: Boolean) :
            ReadWriteProperty<AppPrefs, Boolean> {
            override fun getValue(thisRef: AppPrefs, property: KProperty<*>): Boolean {
                return thisRef.prefs.getBoolean(property.name, defaultValue)
            }

            override fun setValue(thisRef: AppPrefs, property: KProperty<*>, value: Boolean) {
                thisRef.prefs.edit().putBoolean(property.name, value).apply()
            }
        }

        class StringSetPref(private val defaultValue: Set<String>?) :
            ReadWriteProperty<AppPrefs, Set<String>?> {
            override fun getValue(thisRef: AppPrefs, property: KProperty<*>): Set<String>? {
                // Returns the default, which may be null, when the key is absent. The returned set
                // must not be modified; copy it and store the copy instead.
                return thisRef.prefs.getStringSet(property.name, defaultValue)
            }

            override fun setValue(thisRef: AppPrefs, property: KProperty<*>, value: Set<String>?) {
                // A null value is accepted here and acts like removing the key.
                thisRef.prefs.edit().putStringSet(property.name, value).apply()
            }
        }
    }

    var token: String by PrefDelegates.stringPref("")
    var userId: String by PrefDelegates.stringPref("")
    var phone: String by PrefDelegates.stringPref("")
    var name: String by PrefDelegates.stringPref("")
    var nickname: String by PrefDelegates.stringPref("")
    var avatar: String by PrefDelegates.stringPref("")
    var serverUrl: String by PrefDelegates.stringPref("")
    /**
     * Int properties default to 0, so a stored 0 and a value that was never set read the same.
     */
    var age: Int by PrefDelegates.intPref(0)
    var sex: Int by PrefDelegates.intPref(0)
    var roleId: Int by PrefDelegates.intPref(0)
    var reliefRead: Boolean by PrefDelegates.booleanPref(false)
    var setString: Set<String>? by PrefDelegates.stringSetPref()
}
