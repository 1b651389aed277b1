/*
 * Keeps app-wide state in one Application object. onCreate publishes it as the companion's
 * instance, restores the saved session, builds the appinfo JSON and starts tracking live
 * activities. Token and user survive restarts through AppPrefs via saveSession and restoreSession.
 * The city, location and data fields live only in memory. Every companion property returns this
 * same instance.
 */
package com.dravovel.envmap

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Environment
import app.util.AppPrefs
import app.util.CommonUtil
import com.amap.api.location.AMapLocation
import com.dravovel.envmap.bean.User
import com.dravovel.envmap.model.CommData
import com.dravovel.envmap.model.HomePageData
import org.json.JSONObject
import java.io.File

/**
 * The application: holds the session (token and user, kept in AppPrefs across starts), the
 * agreement flag, the chosen city, the last location, the comm data and the home-page data of the
 * chosen city, and the list of open activities.
 *
 * Callers reach the same state through several holder names (contextDelegate, envData, state,
 * locationDelegate, dataDelegate, dataStore, locationCache, dataCache); each is this application.
 */
class EnvApplication : Application() {

    /**
     * Assigned in onCreate; reading isAgreed or calling saveSession before then throws.
     */
    private lateinit var prefs: AppPrefs

    /**
     * Activities that have been created and not yet destroyed, in creation order.
     */
    private val activities = ArrayList<Activity>()

    /** Whether the user accepted the privacy agreement; kept in AppPrefs.reliefRead. */
    var isAgreed: Boolean
        get() = prefs.reliefRead
        set(value) {
            prefs.reliefRead = value
        }

    /**
     * After a saveSession with a null token, the next start restores an empty string here, not
     * null.
     */
    var token: String? = null

    /**
     * Restored only when a non-empty user id was saved.
     */
    var user: User? = null

    var location: AMapLocation? = null

    /** Code of the chosen city. */
    var cityCode: String? = null

    /** Name of the chosen city. */
    var cityName: String? = null

    /** Comm data from comm/init: ads, city list and index level types. */
    var indexData: CommData? = null

    var homePageData: HomePageData? = null

    /** App info sent in the appinfo header. */
    var envJson: String? = null

    /** Folder for saved pictures, ending with a separator; null until createStorageDir succeeds. */
    var storageDir: String? = null
        /**
         * Only createStorageDir assigns it, and a failed mkdirs leaves the value it had.
         */
        private set

    val locationCache: EnvApplication
        get() = this

    val dataCache: EnvApplication
        get() = this

    override fun onCreate() {
        super.onCreate()
        // Set first in onCreate, so the companion accessors work for the rest of the call.
        instance = this
        prefs = AppPrefs(this)
        restoreSession()
        // This string is the appinfo header that ApiClient adds to every request. versionCode is
        // stored as a string, and build_type is always release.
        envJson = JSONObject()
            .put("verName", CommonUtil.getVersionName(this))
            .put("versionCode", CommonUtil.getVersionCode(this).toString())
            .put("build_type", "release")
            .put("platform", "android")
            .toString()
        // Registered during onCreate, before any activity of the process exists, so every activity
        // passes through these callbacks.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(activity)
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }
        })
    }

    private fun restoreSession() {
        token = prefs.token
        // An empty user id marks that no user was saved. The other fields go to User in this
        // order: id, name, nickname, roleId, age, sex, avatar.
        if (prefs.userId != "") {
            user = User(prefs.userId, prefs.name, prefs.nickname, prefs.roleId, prefs.age, prefs.sex, prefs.avatar)
        }
    }

    /** Keeps the token and user for this run and in AppPrefs for the next start. */
    fun saveSession(token: String?, user: User?) {
        this.token = token
        this.user = user
        // Nulls are stored as empty strings and zeros, so saveSession(null, null) clears the
        // session: the next restoreSession finds an empty user id and leaves user null.
        prefs.token = token ?: ""
        prefs.userId = user?.id ?: ""
        prefs.name = user?.name ?: ""
        prefs.nickname = user?.nickname ?: ""
        prefs.avatar = user?.avatar ?: ""
        prefs.roleId = user?.roleId ?: 0
        prefs.age = user?.age ?: 0
        prefs.sex = user?.sex ?: 0
    }

    /** Starts the push and share SDKs; called once the user has accepted the agreement. */
    fun initThirdPartySdks() {
        // Push: the Umeng push agent hands each message to the app's push service, which shows
        // it as a notification (com.dravovel.envmap.push).
        com.umeng.message.PushAgent.getInstance(this)
            .setPushIntentServiceClass(com.dravovel.envmap.push.MyNotificationService::class.java)
    }

    fun createStorageDir() {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "EnvMap")
        // Succeeds when the folder under the shared DCIM directory already exists or is created.
        if (dir.exists() || dir.mkdirs()) {
            storageDir = dir.path + File.separator
        }
    }

    fun finishAllActivities() {
        // Walks a copy because finishing can lead onActivityDestroyed to remove entries from the
        // live list.
        for (activity in ArrayList(activities)) {
            activity.finish()
        }
    }

    companion object {
        /**
         * Reading it before onCreate has run throws UninitializedPropertyAccessException, and so
         * do all the accessors below.
         */
        lateinit var instance: EnvApplication

        val application: EnvApplication
            get() = instance

        val contextDelegate: EnvApplication
            get() = instance

        val envData: EnvApplication
            get() = instance

        val state: EnvApplication
            get() = instance

        val locationDelegate: EnvApplication
            get() = instance

        val dataDelegate: EnvApplication
            get() = instance

        val dataStore: EnvApplication
            get() = instance

        fun requireInstance(): EnvApplication = instance
    }
}
