// Stand-in for the Datadog SDK's core (com.datadog.android.api.SdkCore), which is not served here:
// it holds the user info that its events would carry. Nothing is sent to Datadog.
package j7;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class d_2 {
    public volatile String userId;

    public volatile String userName;

    public volatile String userEmail;

    public volatile Map<String, Object> userExtraInfo = Collections.emptyMap();

    /** Replaces the user info (setUserInfo). */
    public void p(String id, String name, String email, Map<String, ?> extraInfo) {
        this.userId = id;
        this.userName = name;
        this.userEmail = email;
        this.userExtraInfo = extraInfo != null ? new LinkedHashMap<>(extraInfo) : Collections.emptyMap();
    }
}
