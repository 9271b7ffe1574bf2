package util;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Switch index of a protobuf runtime request, as the generated messages' dynamicMethod switches
 * on it: GET_MEMOIZED_IS_INITIALIZED 0, SET_MEMOIZED_IS_INITIALIZED 1, BUILD_MESSAGE_INFO 2,
 * NEW_MUTABLE_INSTANCE 3, NEW_BUILDER 4, GET_DEFAULT_INSTANCE 5, GET_PARSER 6.
 */
public final class MethodDispatch {
    private MethodDispatch() {
    }

    public static int ordinal(GeneratedMessageLite.MethodToInvoke method) {
        return method.ordinal();
    }
}
