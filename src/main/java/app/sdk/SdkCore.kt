package app.sdk

/**
 * The telemetry SDK instance handed to a plugin when it is set up. The app's own no-op plugin
 * (AppHelpers.initializeSdk) only receives it, so no member is needed here.
 */
interface SdkCore
