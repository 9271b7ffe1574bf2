package app.socket;

import com.branelor.api.provider.socket.models.Message;

/**
 * The branch numbers CableSocketListener.handleMessage switches on, by socket message type:
 * data 1, welcome 2, subscription confirmation 3, ping 4; a rejection has no branch (0).
 */
public final class MessageTypeMappings {
    public static final int[] $SwitchMap$com$branelor$api$provider$socket$models$Message$Type;

    static {
        int[] map = new int[Message.Type.values().length];
        map[Message.Type.MESSAGE.ordinal()] = 1;
        map[Message.Type.WELCOME.ordinal()] = 2;
        map[Message.Type.CONFIRMATION.ordinal()] = 3;
        map[Message.Type.PING.ordinal()] = 4;
        $SwitchMap$com$branelor$api$provider$socket$models$Message$Type = map;
    }

    private MessageTypeMappings() {
    }
}
