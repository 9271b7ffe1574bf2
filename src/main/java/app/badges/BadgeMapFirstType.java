package app.badges;

import com.branelor.badges.remote.models.BadgeDTO;

import java.util.Map;

// Type token for a JSON map of class id to badge counts.
public final class BadgeMapFirstType extends com.google.gson.reflect.TypeToken<Map<String, ? extends BadgeDTO>> {
}
