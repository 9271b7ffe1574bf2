package device.info

/**
 * The device's names that DeviceNameFormatter reads: brand, model and OS version, each read once
 * from the build values (DeviceProperty).
 */
class SubmissionAction {
    val brandName: String by lazy { DeviceProperty.BRAND() as String }
    val deviceModel: String by lazy { DeviceProperty.MODEL() as String }
    val version: String by lazy { DeviceProperty.VERSION() as String }
}
