// Stand-in for the Datadog SDK's RUM network interface (com.datadog.android.rum.model.ActionEvent.Interface), which is not served
// here: the interface kinds of a connection, each with its JSON value (d).
package g8;

public enum r_2 {
    BLUETOOTH("bluetooth"),
    CELLULAR("cellular"),
    ETHERNET("ethernet"),
    WIFI("wifi"),
    WIMAX("wimax"),
    MIXED("mixed"),
    OTHER("other"),
    UNKNOWN("unknown"),
    NONE("none");

    public final String d;

    r_2(String jsonValue) {
        this.d = jsonValue;
    }
}
