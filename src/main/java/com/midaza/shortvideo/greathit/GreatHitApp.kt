/*
 * Publishes the Application as AppGlobals.appContext when the process starts, before any activity
 * runs.
 */
package com.midaza.shortvideo.greathit

import android.app.Application
import unnamed.AppGlobals

class GreatHitApp : Application() {
    override fun onCreate() {
        super.onCreate()
        AppGlobals.appContext = this
    }
}
