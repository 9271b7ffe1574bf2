// Stand-in for the Datadog SDK's RUM connectivity (com.datadog.android.rum.model.ActionEvent.Connectivity), which is not served
// here: the connection status (an x_2.q code), its interfaces (r_2) and cellular info.
package g8;

import java.util.List;

public final class g_2 {
    public final int status;

    public final List interfaces;

    public final e_2 cellular;

    public g_2(int status, List interfaces, e_2 cellular) {
        this.status = status;
        this.interfaces = interfaces;
        this.cellular = cellular;
    }
}
