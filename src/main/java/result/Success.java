package result;

/**
 * A successful forms call. The value is kept untyped (callers cast it to what their call returns);
 * the constructor is generic only so that Kotlin callers can pass expressions such as
 * {@code list ?: emptyList()}.
 */
public final class Success extends FormsResult {
    public final Object data;

    public <T> Success(T data) {
        this.data = data;
    }
}
