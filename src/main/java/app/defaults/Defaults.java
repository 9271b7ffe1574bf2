/*
 * Provides one shared Defaults instance and a single default BrivoNor, both created at class
 * initialization.
 */
package app.defaults;

import app.model3.BrivoNor;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    public static final BrivoNor DEFAULT_ENGINE = new BrivoNor();
}
