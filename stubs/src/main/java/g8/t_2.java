// Stand-in for the Datadog SDK's RUM OS (com.datadog.android.rum.model.ActionEvent.Os), which is not served
// here: the operating system of the device.
package g8;

public final class t_2 {
    public final String name;

    public final String version;

    public final String versionMajor;

    public t_2(String name, String version, String versionMajor) {
        this.name = name;
        this.version = version;
        this.versionMajor = versionMajor;
    }
}
