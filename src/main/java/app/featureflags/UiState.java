package app.featureflags;

/** Represents a UI state that carries data. */
public abstract class UiState {
    /**
     * Every state exposes data, which may be null in every subtype.
     */
    public abstract Object getData();
}
