/*
 * Immutable set of eight per-class feature flags plus the names of three behavior sounds. The
 * constructor null-checks only the three sound strings, since the flags are primitives. Equals,
 * hashCode and toString each walk the fields in constructor parameter order, which differs from
 * the order the fields are declared in.
 */
package classroom;

import com.google.crypto.tink.shaded.protobuf.W_2;

import strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ClassSettings {
    /**
     * Fields are declared in a different order than the constructor takes them; match arguments
     * against the constructor's parameter list, which begins with isDocumentsEnabled and
     * isMessagesEnabled.
     */
    public final boolean isClassInfoEnabled;
    public final boolean isAnnouncementsEnabled;
    public final boolean isClassworkEnabled;
    public final boolean isMessagesEnabled;
    public final boolean isDocumentsEnabled;
    public final boolean isBehaviorEnabled;
    public final boolean isMaterialsEnabled;
    public final boolean isBehaviorSoundEnabled;
    /**
     * Sound names are never null once constructed; an empty string is accepted, and ClassInfo's
     * default settings pass empty strings for all three.
     */
    public final String behaviorRewardSound;
    public final String behaviorPositiveSound;
    public final String behaviorNegativeSound;

    /**
     * Eight positional booleans mean a swapped pair still compiles, so check each position against
     * this list when adding or reordering flags.
     */
    public ClassSettings(
            boolean isDocumentsEnabled,
            boolean isMessagesEnabled,
            boolean isClassInfoEnabled,
            boolean isAnnouncementsEnabled,
            boolean isClassworkEnabled,
            boolean isBehaviorEnabled,
            boolean isMaterialsEnabled,
            boolean isBehaviorSoundEnabled,
            String behaviorRewardSound,
            String behaviorPositiveSound,
            String behaviorNegativeSound
    ) {
        Intrinsics.checkNotNullParameter(behaviorRewardSound, "behaviorRewardSound");
        Intrinsics.checkNotNullParameter(behaviorPositiveSound, "behaviorPositiveSound");
        Intrinsics.checkNotNullParameter(behaviorNegativeSound, "behaviorNegativeSound");
        // Assignments follow parameter order, and each flag lands in its same-named field
        // regardless of declaration order.
        this.isDocumentsEnabled = isDocumentsEnabled;
        this.isMessagesEnabled = isMessagesEnabled;
        this.isClassInfoEnabled = isClassInfoEnabled;
        this.isAnnouncementsEnabled = isAnnouncementsEnabled;
        this.isClassworkEnabled = isClassworkEnabled;
        this.isBehaviorEnabled = isBehaviorEnabled;
        this.isMaterialsEnabled = isMaterialsEnabled;
        this.isBehaviorSoundEnabled = isBehaviorSoundEnabled;
        this.behaviorRewardSound = behaviorRewardSound;
        this.behaviorPositiveSound = behaviorPositiveSound;
        this.behaviorNegativeSound = behaviorNegativeSound;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassSettings)) {
            return false;
        }
        ClassSettings classSettings = (ClassSettings) obj;
        // Flags are compared with != and sounds with null-safe areEqual; the instanceof check
        // above already returns false for null or any other type.
        if (this.isDocumentsEnabled != classSettings.isDocumentsEnabled || this.isMessagesEnabled != classSettings.isMessagesEnabled || this.isClassInfoEnabled != classSettings.isClassInfoEnabled || this.isAnnouncementsEnabled != classSettings.isAnnouncementsEnabled || this.isClassworkEnabled != classSettings.isClassworkEnabled || this.isBehaviorEnabled != classSettings.isBehaviorEnabled || this.isMaterialsEnabled != classSettings.isMaterialsEnabled || this.isBehaviorSoundEnabled != classSettings.isBehaviorSoundEnabled || !Intrinsics.areEqual(this.behaviorRewardSound, classSettings.behaviorRewardSound) || !Intrinsics.areEqual(this.behaviorPositiveSound, classSettings.behaviorPositiveSound) || !Intrinsics.areEqual(this.behaviorNegativeSound, classSettings.behaviorNegativeSound)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each flag maps to 1231 when true and 1237 when false, matching Boolean.hashCode, and the
        // running value is multiplied by 31 before the next flag joins: with the first two flags
        // false it reaches 1237 * 31 + 1237 = 39584. The reward and positive sounds then go
        // through the W_2 calls, and behaviorNegativeSound's hash is added last.
        return this.behaviorNegativeSound.hashCode() + W_2.l(this.behaviorPositiveSound, W_2.l(this.behaviorRewardSound, (((((((((((((((this.isDocumentsEnabled ? 1231 : 1237) * 31) + (this.isMessagesEnabled ? 1231 : 1237)) * 31) + (this.isClassInfoEnabled ? 1231 : 1237)) * 31) + (this.isAnnouncementsEnabled ? 1231 : 1237)) * 31) + (this.isClassworkEnabled ? 1231 : 1237)) * 31) + (this.isBehaviorEnabled ? 1231 : 1237)) * 31) + (this.isMaterialsEnabled ? 1231 : 1237)) * 31) + (this.isBehaviorSoundEnabled ? 1231 : 1237)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Labels and order mirror the constructor, starting with isDocumentsEnabled rather than
        // the first declared field.
        StringBuilder sb = new StringBuilder("ClassSettings(isDocumentsEnabled=");
        sb.append(this.isDocumentsEnabled);
        sb.append(", isMessagesEnabled=");
        sb.append(this.isMessagesEnabled);
        sb.append(", isClassInfoEnabled=");
        sb.append(this.isClassInfoEnabled);
        sb.append(", isAnnouncementsEnabled=");
        sb.append(this.isAnnouncementsEnabled);
        sb.append(", isClassworkEnabled=");
        sb.append(this.isClassworkEnabled);
        sb.append(", isBehaviorEnabled=");
        sb.append(this.isBehaviorEnabled);
        sb.append(", isMaterialsEnabled=");
        sb.append(this.isMaterialsEnabled);
        sb.append(", isBehaviorSoundEnabled=");
        sb.append(this.isBehaviorSoundEnabled);
        sb.append(", behaviorRewardSound=");
        sb.append(this.behaviorRewardSound);
        sb.append(", behaviorPositiveSound=");
        sb.append(this.behaviorPositiveSound);
        sb.append(", behaviorNegativeSound=");
        // The last sound name and the closing parenthesis are passed to
        // StringUtils.appendToString, which yields the returned text.
        return StringUtils.appendToString(sb, this.behaviorNegativeSound, ")");
    }
}
