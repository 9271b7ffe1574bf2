// Stand-in for the Datadog SDK's RUM action session (com.datadog.android.rum.model.ActionEvent.ActionEventSession), which is not served
// here: the session of an action; type is an ActionEventSessionType code (x_2.o).
package g8;

public final class c_2 {
    public final String id;

    public final int type;

    public final Boolean hasReplay;

    public c_2(String id, int type, Boolean hasReplay) {
        this.id = id;
        this.type = type;
        this.hasReplay = hasReplay;
    }
}
