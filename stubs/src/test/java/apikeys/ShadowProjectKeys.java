package apikeys;

import com.branelor.core.ProjectKeys;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in, under Robolectric, for the native api-keys library that ProjectKeys loads: the
 * library's .so can't be had on this host, so the constructor loads nothing and the stand-in holds
 * no keys; each key reads as empty, as in a build that was given none.
 */
@Implements(ProjectKeys.class)
public class ShadowProjectKeys {

    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected String getAmplitudeDebug() {
        return "";
    }

    @Implementation
    protected String getAmplitudeProd() {
        return "";
    }

    @Implementation
    protected String getDataDogAppId() {
        return "";
    }

    @Implementation
    protected String getDataDogToken() {
        return "";
    }

    @Implementation
    protected String getLauchDarklyDebug() {
        return "";
    }

    @Implementation
    protected String getLauchDarklyRelease() {
        return "";
    }

    @Implementation
    protected String getQuarorixWidget() {
        return "";
    }
}
