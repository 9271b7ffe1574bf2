package versions;

import android.content.Context;

/** The local and remote versions of a named module (StackTraceTrimmer answers both). */
public interface VersionProvider {

    int localVersion(Context context, String moduleId);

    int remoteVersion(Context context, String moduleId, boolean forceStaging);
}
