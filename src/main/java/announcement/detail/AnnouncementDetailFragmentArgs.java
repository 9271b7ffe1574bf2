/*
 * Navigation arguments for the announcement detail screen, holding one nullable announcementId
 * string that fromBundle reads from a Bundle. Equality, hashing and toString all go by that id
 * alone.
 */
package announcement.detail;

import android.os.Bundle;

import args.AnalyticsTracker;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class AnnouncementDetailFragmentArgs implements NavArgs {
    public final String announcementId;

    public AnnouncementDetailFragmentArgs(String str) {
        this.announcementId = str;
    }

    public static final AnnouncementDetailFragmentArgs fromBundle(Bundle bundle) {
        String string = null;
        // The id is read only when AnalyticsTracker.containsKey reports the key as present.
        // Otherwise the args carry null instead of failing, so callers must handle a missing id.
        if (AnalyticsTracker.containsKey(bundle, "bundle", AnnouncementDetailFragmentArgs.class, "announcementId")) {
            string = bundle.getString("announcementId");
        }
        return new AnnouncementDetailFragmentArgs(string);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AnnouncementDetailFragmentArgs)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.announcementId, ((AnnouncementDetailFragmentArgs) obj).announcementId)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        String str = this.announcementId;
        // A null id hashes to 0, in line with equals treating two null ids as equal.
        return str == null ? 0 : str.hashCode();
    }

    public final String toString() {
        return StringUtils.concat(new StringBuilder("AnnouncementDetailFragmentArgs(announcementId="), this.announcementId, ")");
    }
}
