/*
 * Kind 0 gives the model alone when the brand is empty or already its prefix, otherwise brand,
 * space and model; any other kind gives the version before its first dot, e.g. "14.1" gives "14".
 */
package device.info



class DeviceNameFormatter(private val info: SubmissionAction, private val kind: Int) : () -> Any? {
  override fun invoke(): Any? {
    return when (kind) {
      0 -> if (info.brandName.isEmpty()) {
        info.deviceModel
      } else {
        if (info.deviceModel.startsWith(info.brandName)) {
          info.deviceModel
        } else {
          "${info.brandName} ${info.deviceModel}"
        }
      }
      else -> info.version.split('.').first()
    }
  }
}
