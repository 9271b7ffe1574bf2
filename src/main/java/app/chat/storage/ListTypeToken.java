package app.chat.storage;

import java.util.List;

// Captures the generic attachment list type for JSON parsing.
public final class ListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends AttachmentEntity>> {
}
