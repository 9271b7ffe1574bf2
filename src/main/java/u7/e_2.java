package u7;

/**
 * Provides the device's network state (app.lifecycle2.NetworkStateContext keeps one to decide on
 * background uploads).
 */
public interface e_2 {
}
