/*
 * Shortens stack traces by a strategy chosen by mode, and also acts as a version provider
 * reporting limit as the local version and 0 as the remote one. Mode 2 keeps frames from both
 * ends, and every other mode, including the default 1, removes repeated cycles of frames. Either
 * way, the input array itself comes back when nothing is removed.
 */
package app.media.imaging;

import android.content.Context;

import trimming.TrimmingStrategy;

import versions.VersionProvider;

import java.util.HashMap;

public final class StackTraceTrimmer implements VersionProvider, TrimmingStrategy {

    public final int mode;

    public final int limit;

    public StackTraceTrimmer(int limit) {
        this.mode = 1;
        this.limit = limit;
    }

    public StackTraceTrimmer(int limit, int mode) {
        this.mode = mode;
        this.limit = limit;
    }

    @Override
    public final int localVersion(Context context, String str) {
        return this.limit;
    }

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] elements) {
        switch (this.mode) {
            case 2:
                // Keeps the first and the last frames, dropping the middle.
                if (elements.length > this.limit) {
                    // Example: 50 frames with limit 7 keep the first 4 and the last 3, so an odd
                    // limit gives the extra frame to the head. A limit of 0 turns any non-empty
                    // trace into an empty array.
                    int tailSize = this.limit / 2;
                    int headSize = this.limit - tailSize;
                    StackTraceElement[] middleOut = new StackTraceElement[this.limit];
                    System.arraycopy(elements, 0, middleOut, 0, headSize);
                    System.arraycopy(elements, elements.length - tailSize, middleOut, headSize, tailSize);
                    return middleOut;
                }
                break;
            default:
                // Collapses repeated runs of frames, keeping at most limit copies.
                HashMap hashMap = new HashMap();
                StackTraceElement[] buffer = new StackTraceElement[elements.length];
                int index = 0;
                int count = 0;
                int repeats = 1;
                while (index < elements.length) {
                    StackTraceElement element = elements[index];
                    Integer previous = (Integer) hashMap.get(element);
                    boolean repeated = false;
                    if (previous != null) {
                        int start = previous;
                        int span = index - start;
                        // A cycle counts only if the whole span fits before the end and matches
                        // frame by frame.
                        if (index + span <= elements.length) {
                            int offset = 0;
                            while (true) {
                                if (offset < span) {
                                    if (!elements[start + offset].equals(elements[index + offset])) {
                                        break;
                                    }
                                    offset++;
                                } else {
                                    repeated = true;
                                    break;
                                }
                            }
                        }
                    }
                    int current = index;
                    if (!repeated) {
                        buffer[count] = elements[index];
                        count++;
                        // Any frame that does not start a repeat resets the count, so separate
                        // runs of the same cycle are limited independently.
                        repeats = 1;
                    } else {
                        int span = index - previous.intValue();
                        // Example with limit 2: A B A B A B A B becomes A B A B, because the first
                        // plain copy counts as one. With a limit of 1 or less, every repeat is
                        // dropped.
                        if (repeats < this.limit) {
                            System.arraycopy(elements, index, buffer, count, span);
                            count += span;
                            repeats++;
                        }
                        // Skips the rest of the matched cycle whether it was copied or dropped;
                        // the index++ below then moves past its last frame.
                        index = (span - 1) + index;
                    }
                    // Records where this step started, not the skip target.
                    hashMap.put(element, Integer.valueOf(current));
                    index++;
                }
                StackTraceElement[] trimmed = new StackTraceElement[count];
                System.arraycopy(buffer, 0, trimmed, 0, count);
                if (count < elements.length) {
                    return trimmed;
                }
                break;
        }
        return elements;
    }

    @Override
    public final int remoteVersion(Context context, String str, boolean z5) {
        return 0;
    }
}
