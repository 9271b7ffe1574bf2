// Stand-in for the Datadog SDK's RUM enum JSON values (com.datadog.android.rum.model.ActionEvent's int-coded enums), which is not served
// here: the JSON value of a session type code (1..3, USER, SYNTHETICS, CI_TEST)
// and of a connectivity status code (1..3, CONNECTED, NOT_CONNECTED, MAYBE).
package g8;

public final class x_2 {
    private x_2() {
    }

    /** The JSON value of an ActionEventSessionType code. */
    public static String o(int sessionType) {
        switch (sessionType) {
            case 1:
                return "user";
            case 2:
                return "synthetics";
            case 3:
                return "ci_test";
            default:
                throw new IllegalArgumentException("Unknown code: " + sessionType);
        }
    }

    /** The JSON value of a connectivity Status code. */
    public static String q(int status) {
        switch (status) {
            case 1:
                return "connected";
            case 2:
                return "not_connected";
            case 3:
                return "maybe";
            default:
                throw new IllegalArgumentException("Unknown code: " + status);
        }
    }
}
