package graphicscompat

import android.graphics.BlendMode
import androidx.core.graphics.BlendModeCompat

/** Maps the compat blend modes to the platform ones (API 29 and up). */
object BlendModeMapper {
    /** Each compat mode has the platform mode of the same name; null gives null. */
    @JvmStatic
    fun toPlatform(mode: BlendModeCompat?): BlendMode? = if (mode == null) null else BlendMode.valueOf(mode.name)
}
