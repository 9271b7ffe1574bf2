package trimming;

/** Shortens a stack trace before it is kept (StackTraceTrimmer). */
public interface TrimmingStrategy {

    StackTraceElement[] trim(StackTraceElement[] elements);
}
