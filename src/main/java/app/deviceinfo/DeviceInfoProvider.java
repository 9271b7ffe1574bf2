package app.deviceinfo;

import app.device.DeviceType;

/**
 * Describes the device and the app: operating system, hardware, carrier and language.
 */
public interface DeviceInfoProvider {
    String getOsName();

    String getOsVersion();

    String getManufacturer();

    String getBrand();

    String getDeviceModel();

    DeviceType getDeviceType();

    String getAppVersion();

    String getCarrier();

    String getLanguage();
}
