/*
 * Exposes native string getters backed by the api-keys native library, which the constructor
 * loads, so an instance must be created before any getter is called.
 */
package com.branelor.core;

public final class ProjectKeys {
    public ProjectKeys() {
        System.loadLibrary("api-keys");
    }

    public final native String getAmplitudeDebug();

    public final native String getAmplitudeProd();

    public final native String getDataDogAppId();

    public final native String getDataDogToken();

    public final native String getLauchDarklyDebug();

    public final native String getLauchDarklyRelease();

    public final native String getQuarorixWidget();
}
