/*
 * Each shared instance reads one device property on invoke: the os.arch system property (or
 * "unknown"), the brand, the build id, the model or the release version.
 */
package device.info

import android.os.Build

import java.util.Locale

class DeviceProperty(
    private val kind: Int,
) : () -> Any? {
  companion object {
    val BRAND = DeviceProperty(1)
    val VERSION = DeviceProperty(4)
    val MODEL = DeviceProperty(3)
    val ID = DeviceProperty(2)
    val ARCH = DeviceProperty(0)
  }

  override fun invoke(): Any? = when (kind) {
    0 -> System.getProperty("os.arch") ?: "unknown"
    // Only the first character changes, title-cased in the US locale, e.g. "samsung" becomes
    // "Samsung".
    1 -> Build.BRAND.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.US) else it.toString() }
    2 -> Build.ID
    3 -> Build.MODEL
    else -> Build.VERSION.RELEASE
  }
}
