package app.sdk.context

/**
 * The SDK's context snapshot (app, device and network state) passed along with each batch. The
 * app's code only passes it through to the no-op uploader and writer, so it carries no fields here.
 */
class SdkContext
