package com.google.crypto.tink.shaded.protobuf;
import app.flow2.FlowStage;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Shared helpers for the generated hashCode and toString methods: each hash step adds one
 * field's hash and multiplies by the factor, each string step joins the given parts.
 */
public final class W_2 {
    private W_2() {
    }

    /** Adds the string's hash to the running hash, then multiplies by the factor. */
    public static int l(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /** Adds the list's hash to the running hash, then multiplies by the factor. */
    public static int m(List value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Collects the upstream through the FlowStage of the given stage, so each value reaches the
     * collector as that stage passes it on; returns what collect returns (COROUTINE_SUSPENDED when
     * it suspends).
     */
    public static Object n(FlowCollector collector, int stage, Flow upstream, Continuation continuation) {
        return upstream.collect(new FlowStage(collector, stage), continuation);
    }

    public static String o(String prefix, int value) {
        return prefix + value;
    }

    public static String p(String prefix, Object value) {
        return prefix + value;
    }

    public static String q(String first, String second) {
        return first + second;
    }

    public static String r(String first, String second, String third) {
        return first + second + third;
    }

    public static String s(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** Appends the value and the suffix, then returns the builder's text. */
    public static String t(StringBuilder builder, Boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the flag and the suffix, then returns the builder's text. */
    public static String v(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Starts a builder with the prefix, the number and the suffix. */
    public static StringBuilder w(String prefix, int value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }
}
