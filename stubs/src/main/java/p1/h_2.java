// Stand-in for the Amplitude analytics SDK's plugin stage (com.amplitude.core.platform.Plugin.Type),
// which is not served here: the stage that the app's plugins declare.
package p1;

public enum h_2 {
    Enrichment
}
