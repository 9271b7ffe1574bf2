package app.device;

/**
 * The kind of device a device-info provider reports.
 */
public enum DeviceType {
    MOBILE
}
