package classroom

/**
 * Builds [ClassSettings] from Kotlin with the argument names its callers use.
 * The last parameter is never passed: it only keeps this signature apart from the Java
 * constructor, which positional calls still reach.
 */
fun ClassSettings(
    isDocumentsEnabled: Boolean,
    isMessagesEnabled: Boolean,
    isClassInfoEnabled: Boolean,
    isAnnouncementsEnabled: Boolean,
    isClassworkEnabled: Boolean,
    isBehaviorEnabled: Boolean,
    isMaterialsEnabled: Boolean,
    isBehaviorSoundEnabled: Boolean,
    rewardSoundName: String,
    positiveSoundName: String,
    negativeSoundName: String,
    @Suppress("UNUSED_PARAMETER") namedCall: Unit = Unit,
): ClassSettings = ClassSettings(
    isDocumentsEnabled, isMessagesEnabled, isClassInfoEnabled, isAnnouncementsEnabled, isClassworkEnabled,
    isBehaviorEnabled, isMaterialsEnabled, isBehaviorSoundEnabled, rewardSoundName, positiveSoundName,
    negativeSoundName,
)
