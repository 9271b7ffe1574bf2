/*
 * Immutable snapshot of the thread info screen. It holds whether auto-translation may be offered,
 * the loaded thread (null until loaded) and its attachments list (null until set). Equality and
 * hash compare all three fields null-safely, so equal snapshots compare equal, which StateFlow
 * relies on to drop repeats.
 */
package app.chat.threadinfo;

import com.branelor.chat.ui.messages.thread.models.ThreadUI;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadInfoState {
    public final boolean canAutoTranslate;
    public final ThreadUI threadUI;
    public final List attachments;

    public ThreadInfoState(boolean z, ThreadUI threadUI2, List list) {
        this.canAutoTranslate = z;
        this.threadUI = threadUI2;
        this.attachments = list;
    }

    @Override
    public final int hashCode() {
        int i;
        // The boolean hashes as Boolean.hashCode does (1231 or 1237), then each field is folded in
        // as hash*31 + next, with a null field adding 0. For example, false with both fields null
        // gives 1237*31 = 38347, then 38347*31 = 1188757.
        int i2 = (this.canAutoTranslate ? 1231 : 1237) * 31;
        ThreadUI threadUI2 = this.threadUI;
        int i3 = 0;
        if (threadUI2 == null) {
            i = 0;
        } else {
            i = threadUI2.hashCode();
        }
        int i4 = (i2 + i) * 31;
        List list = this.attachments;
        if (list != null) {
            i3 = list.hashCode();
        }
        return i4 + i3;
    }

    @Override
    public final String toString() {
        return "State(canAutoTranslate=" + this.canAutoTranslate + ", threadUI=" + this.threadUI + ", attachments=" + this.attachments + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadInfoState)) {
            return false;
        }
        ThreadInfoState threadInfoState = (ThreadInfoState) obj;
        if (this.canAutoTranslate != threadInfoState.canAutoTranslate || !Intrinsics.areEqual(this.threadUI, threadInfoState.threadUI) || !Intrinsics.areEqual(this.attachments, threadInfoState.attachments)) {
            return false;
        }
        return true;
    }
}
