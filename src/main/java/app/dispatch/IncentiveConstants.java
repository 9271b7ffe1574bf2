/*
 * Holds one shared NavOptionsConfig, created once when the class loads.
 */
package app.dispatch;

import events.NavOptionsConfig;

public abstract class IncentiveConstants {
    public static final NavOptionsConfig defaultNavOptions = new NavOptionsConfig(5, 0);
}
