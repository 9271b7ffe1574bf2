package com.branelor.pbis.behavior.ui

import classroom.ClassSettings

/** Whether the class plays the behavior sounds (ClassSettings.isBehaviorSoundEnabled). */
internal val ClassSettings.isSoundEnabled: Boolean get() = isBehaviorSoundEnabled
