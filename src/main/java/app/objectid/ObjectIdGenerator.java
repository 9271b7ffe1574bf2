/*
 * Builds 24-character hex ids from the current second, two random values fixed at class load, and
 * a shared wrapping counter.
 */
package app.objectid;

import kotlin.jvm.internal.Intrinsics;

import java.security.SecureRandom;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ObjectIdGenerator {

    /**
     * Math.random() stays below 1, so these range over 0..16777214 and 0..32766, fitting 6 and 4
     * hex digits.
     */
    public static final int machineId = (int) Math.floor(Math.random() * 16777215);
    public static final int processId = (int) Math.floor(Math.random() * 32767);
    /**
     * Shared by all callers and seeded with a random int; getAndIncrement gives concurrent calls
     * distinct values.
     */
    public static final AtomicInteger counter = new AtomicInteger(new SecureRandom().nextInt());

    // 24 hex characters: seconds timestamp (8), machine id (6), process id (4), counter (6), each zero-padded.
    public static String generateObjectId() {
        // The mask keeps the low 24 bits, so overflow past Integer.MAX_VALUE and negative counters
        // still give 0..16777215.
        int value = counter.getAndIncrement() & 16777215;
        long timestamp = new Date().getTime();
        String timeHex = Long.toHexString(timestamp / 1000);
        Intrinsics.checkNotNullExpressionValue(timeHex, "toHexString(...)");
        String machineHex = Integer.toHexString(machineId);
        String processHex = Integer.toHexString(processId);
        String counterHex = Integer.toHexString(value);

        // Each prefix pads its part to full width; for example, a counter of 10 ("a") becomes
        // "00000a".
        return "00000000".substring(0, 8 - timeHex.length()) +
                timeHex +
                "000000".substring(0, 6 - machineHex.length()) +
                machineHex +
                "0000".substring(0, 4 - processHex.length()) +
                processHex +
                "000000".substring(0, 6 - counterHex.length()) +
                counterHex;
    }
}
