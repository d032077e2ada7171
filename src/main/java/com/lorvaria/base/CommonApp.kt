/*
 * Runs once per process at start-up: it records itself for getInstance(), registers an
 * activity-lifecycle dispatcher, starts ARouter, then runs the initializer's steps in a fixed
 * order.
 */
package com.lorvaria.base

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.AdDataHelper
import unnamed.AppLifecycleDispatcher
import unnamed.AppInitService
import unnamed.AppPrefs
import unnamed.ModuleInitializer

/**
 * The app's Application: starts ARouter, runs the start-up steps of the app's AppInitService
 * (ModuleInitializer) and resets the state kept per day.
 */
class CommonApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first so code run by the steps below can already call getInstance().
        instance = this
        registerActivityLifecycleCallbacks(AppLifecycleDispatcher())
        ARouter.init(this)
        val initializer: AppInitService = ModuleInitializer()
        // The ads switch is read before any module starts and is passed only to the delayed step.
        val areAdsEnabled = AdDataHelper.isEnabled()
        initializer.initCoreModule(this)
        initializer.runAsync(this)
        initializer.initDelayed(this, areAdsEnabled)
        initializer.registerPush(this)
        initializer.refresh()
        initializer.checkUpdateInterval()
        AppPrefs.resetDailyState()
    }

    fun getApplication(): Application = this

    companion object {
        /**
         * lateinit: getInstance() throws until onCreate has set it.
         */
        private lateinit var instance: CommonApp

        fun getInstance(): CommonApp = instance
    }
}
