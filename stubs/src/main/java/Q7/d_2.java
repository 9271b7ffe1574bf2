// Stand-in for the Datadog SDK's RUM action type (com.datadog.android.rum.RumActionType), which is
// not served here: the type that the app's actions are recorded under.
package Q7;

public enum d_2 {
    CUSTOM
}
