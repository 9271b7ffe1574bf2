/*
 * Configures process-wide services when the application starts. These are analytics with a
 * production flag, Firebase with Crashlytics collection, network monitoring, logging trees and the
 * Quarorix SDK keyed from ProjectKeys. It also registers process and activity lifecycle observers.
 * The injected fields are only usable after super.onCreate, and onLowMemory cancels the shared
 * coroutine scope.
 */
package com.branelor.thrillshare.application

import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics3.AnalyticsTracker
import app.di.HiltBaseApplication
import app.featureflags.FilteredLogger
import app.state.AppStateHolder
import com.branelor.core.ProjectKeys
import com.branelor.thrillshare.BuildConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import logging.ForestTreeLogger
import quarorix.Quarorix
import timber.log.Timber

@HiltAndroidApp
class ThrillshareApplication : HiltBaseApplication() {

    @Inject
    lateinit var keys: ProjectKeys
    @Inject
    lateinit var appLifecycleObserver: AppLifecycleObserver
    @Inject
    lateinit var analytics: AnalyticsTracker
    @Inject
    lateinit var networkMonitor: AppStateHolder
    @Inject
    lateinit var applicationScope: CoroutineScope



    override fun onCreate() {
        // Hilt injects the @Inject fields during super.onCreate, so this must run before any of
        // them is read.
        super.onCreate()
        // set up Datadog and Amplitude tracking
        analytics.initialize(applicationContext, BuildConfig.FLAVOR.equals("production", ignoreCase = false))
        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        networkMonitor.startMonitoring()
        val logger = if (!BuildConfig.FLAVOR.equals("production", ignoreCase = false)) {
            FilteredLogger()
        } else {
            ForestTreeLogger()
        }

        Timber.plant(logger)
        val quarorixWidget = keys.quarorixWidget
        Timber.d("Stonley Key : $quarorixWidget")

        Quarorix.init(this, quarorixWidget)


        // This tree is planted in every flavor alongside the one chosen above, so each log call
        // reaches both trees.
        Timber.plant(Timber.DebugTree())
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)

        registerActivityLifecycleCallbacks(AppLifecycleCallbacks())
        // Two separate instances are registered, and each one receives every activity callback.
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks(this))
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // After cancellation, any coroutine launched in this scope is cancelled at once.
        applicationScope.cancel()
    }

}
