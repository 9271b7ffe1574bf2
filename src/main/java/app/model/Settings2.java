/*
 * Holder of four visibility and notification flags, all false from the no-argument constructor.
 * equals compares every flag, and hashCode folds them in field order with a multiplier of 31.
 * toString prints them under the label Settings.
 */
package app.model;

public final class Settings2 {

    public final boolean directLinkVisibility;
    public final boolean schoolMobileAppVisibility;
    public final boolean schoolWebsiteVisibility;
    public final boolean sendEmailNotifications;

    /**
     * Each flag starts false, so every instance built here is equal to every other.
     */
    public Settings2() {
        this.directLinkVisibility = false;
        this.schoolMobileAppVisibility = false;
        this.schoolWebsiteVisibility = false;
        this.sendEmailNotifications = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Settings2)) {
            return false;
        }
        Settings2 settings2 = (Settings2) obj;
        if (this.directLinkVisibility != settings2.directLinkVisibility) {
            return false;
        }
        if (this.schoolMobileAppVisibility != settings2.schoolMobileAppVisibility) {
            return false;
        }
        if (this.schoolWebsiteVisibility != settings2.schoolWebsiteVisibility) {
            return false;
        }
        if (this.sendEmailNotifications != settings2.sendEmailNotifications) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. With all four
        // flags false the result is ((1237*31+1237)*31+1237)*31+1237 = 38079808. Changing the
        // order of the terms changes the hash.
        return ((((((this.directLinkVisibility ? 1231 : 1237) * 31) + (this.schoolMobileAppVisibility
                ? 1231
                : 1237)) * 31) + (this.schoolWebsiteVisibility ? 1231 : 1237))
                * 31) + (this.sendEmailNotifications ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The label is Settings rather than the class name, so printed values read Settings(...).
        StringBuilder stringBuilder = new StringBuilder("Settings(directLinkVisibility=");
        stringBuilder.append(this.directLinkVisibility);
        stringBuilder.append(", schoolMobileAppVisibility=");
        stringBuilder.append(this.schoolMobileAppVisibility);
        stringBuilder.append(", schoolWebsiteVisibility=");
        stringBuilder.append(this.schoolWebsiteVisibility);
        stringBuilder.append(", sendEmailNotifications=");
        stringBuilder.append(this.sendEmailNotifications);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
