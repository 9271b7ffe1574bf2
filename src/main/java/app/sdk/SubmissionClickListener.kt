package app.sdk

import android.content.Context

/**
 * A plugin of the telemetry SDK: set up with the SDK instance and the application context, and
 * later given the context to attach to.
 */
interface SubmissionClickListener {
    fun initializeSdk(sdkCore: SdkCore, externalContext: Context)

    fun attachContext(context: Context)
}
