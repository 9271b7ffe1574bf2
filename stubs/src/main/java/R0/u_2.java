// Stand-in for the Datadog SDK's RUM model parsers (fromJsonObject of ActionEvent.Cellular and
// ActionEvent.DdActionTarget), which are not served here: both keys of each are optional.
package R0;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

public final class u_2 {
    private u_2() {
    }

    /** Parses a cellular object ("technology", "carrier_name"). */
    public static g8.e_2 h(JsonObject json) {
        try {
            JsonElement technology = json.get("technology");
            JsonElement carrierName = json.get("carrier_name");
            return new g8.e_2(technology != null ? technology.getAsString() : null, carrierName != null ? carrierName.getAsString() : null);
        } catch (IllegalStateException | NumberFormatException e) {
            throw new JsonParseException("Unable to parse json into type Cellular", e);
        }
    }

    /** Parses an action target object ("selector", "width", "height"). */
    public static g8.l_2 k(JsonObject json) {
        try {
            JsonElement selector = json.get("selector");
            JsonElement width = json.get("width");
            JsonElement height = json.get("height");
            return new g8.l_2(selector != null ? selector.getAsString() : null, width != null ? Long.valueOf(width.getAsLong()) : null,
                    height != null ? Long.valueOf(height.getAsLong()) : null);
        } catch (IllegalStateException | NumberFormatException e) {
            throw new JsonParseException("Unable to parse json into type DdActionTarget", e);
        }
    }
}
