/*
 * View model for a student row with an id, avatar, name, point balance and selection flag. balance
 * and isSelected are the only mutable fields, and both take part in equals and hashCode.
 */
package pbis.models;

import com.google.crypto.tink.shaded.protobuf.W_2;

import kotlin.jvm.internal.Intrinsics;

public final class PbisStudentUI {
    public int balance;
    public final String avatar;
    public final String name;
    public final String userId;
    /**
     * Changing this or balance after an instance is stored in a hash-based set or map changes its
     * hash, and the entry can no longer be found.
     */
    public boolean isSelected;

    /**
     * Argument order differs from field order: the balance comes first and the flag last.
     */
    public PbisStudentUI(int n, String string, String string2, String string3, boolean bl) {
        Intrinsics.checkNotNullParameter(string, "userId");
        Intrinsics.checkNotNullParameter(string2, "avatar");
        Intrinsics.checkNotNullParameter(string3, "name");
        this.userId = string;
        this.avatar = string2;
        this.name = string3;
        this.balance = n;
        this.isSelected = bl;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PbisStudentUI)) {
            return false;
        }
        object = (PbisStudentUI)object;
        if (!Intrinsics.areEqual(this.userId, ((PbisStudentUI)object).userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, ((PbisStudentUI)object).avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((PbisStudentUI)object).name)) {
            return false;
        }
        if (this.balance != ((PbisStudentUI)object).balance) {
            return false;
        }
        return this.isSelected == ((PbisStudentUI)object).isSelected;
    }

    public final int hashCode() {
        int n = this.userId.hashCode() * 31;
        int n2 = W_2.l(this.avatar, n, 31);
        // Adds balance after folding in the name, multiplies by 31, then adds 1231 when selected
        // or 1237 otherwise, so selecting the student lowers the hash by 6.
        return (W_2.l(this.name, n2, 31) + this.balance) * 31 + (this.isSelected ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("PbisStudentUI(userId=");
        stringBuilder.append(this.userId);
        stringBuilder.append(", avatar=");
        stringBuilder.append(this.avatar);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", balance=");
        stringBuilder.append(this.balance);
        stringBuilder.append(", isSelected=");
        stringBuilder.append(this.isSelected);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
