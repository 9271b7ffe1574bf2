/*
 * Five plain ViewStatus singletons: INITIAL, LOADING, EMPTY, CONTENT and DONE.
 */
package app.pbis.studentlist;

public final class SimpleViewStatus implements ViewStatus {
    public static final SimpleViewStatus CONTENT;
    public static final SimpleViewStatus DONE;
    public static final SimpleViewStatus EMPTY;
    public static final SimpleViewStatus INITIAL;
    public static final SimpleViewStatus LOADING;

    static {
        // The class keeps Object's equals, so callers match these by identity; a newly constructed
        // instance equals none of them.
        SimpleViewStatus simpleViewStatus = new SimpleViewStatus();
        INITIAL = simpleViewStatus;
        SimpleViewStatus simpleViewStatus2 = new SimpleViewStatus();
        LOADING = simpleViewStatus2;
        SimpleViewStatus simpleViewStatus3 = new SimpleViewStatus();
        EMPTY = simpleViewStatus3;
        SimpleViewStatus simpleViewStatus4 = new SimpleViewStatus();
        CONTENT = simpleViewStatus4;
        SimpleViewStatus simpleViewStatus5 = new SimpleViewStatus();
        DONE = simpleViewStatus5;
    }
}
