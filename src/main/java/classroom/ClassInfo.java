/*
 * Immutable value record for a class, holding its name, color, identifiers, teachers, feature
 * settings, room and building. The primary constructor rejects null references, while a second
 * constructor substitutes defaults for arguments selected by a bit mask. Equals, hashCode and
 * toString each draw on the same nine fields, so two instances built from identical values compare
 * equal.
 */
package classroom;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.List;

import kotlin.collections.EmptyList;
import strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ClassInfo {
    public final String className;
    public final String colorCode;
    public final String id;
    public final String composeId;
    public final long numberId;
    public final List<Teacher> teachers;
    public final ClassSettings settings;
    public final String roomId;
    public final String buildingId;

    /**
     * Each reference argument passes through checkNotNullParameter, which throws on null; numberId
     * is a primitive and needs no check. The teachers list is stored as given, not copied.
     */
    public ClassInfo(String className, String colorCode, String id, String composeId, long numberId, List<Teacher> teachers, ClassSettings settings, String roomId, String buildingId) {
        Intrinsics.checkNotNullParameter(className, "className");
        Intrinsics.checkNotNullParameter(colorCode, "colorCode");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(composeId, "composeId");
        Intrinsics.checkNotNullParameter(teachers, "teachers");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(buildingId, "buildingId");
        this.className = className;
        this.colorCode = colorCode;
        this.id = id;
        this.composeId = composeId;
        this.numberId = numberId;
        this.teachers = teachers;
        this.settings = settings;
        this.roomId = roomId;
        this.buildingId = buildingId;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default; settings are always disabled defaults.
    public ClassInfo(String className, String colorCode, String id, String composeId, long numberId, List teachers, String roomId, String buildingId, int defaultsMask) {
        // Bit values follow the primary constructor's parameter order, so settings would be 64,
        // but that bit is never tested; roomId and buildingId use 128 and 256. For example a mask
        // of 17 (1 + 16) gives className "" and numberId -1 while every other argument passes
        // through unchanged.
        this((defaultsMask & 1) != 0 ? "" : className, (defaultsMask & 2) != 0 ? "" : colorCode, (defaultsMask & 4) != 0 ? "" : id, (defaultsMask & 8) != 0 ? "" : composeId, (defaultsMask & 16) != 0 ? -1L : numberId, (defaultsMask & 32) != 0 ? EmptyList.INSTANCE : teachers, new ClassSettings(false, false, false, false, false, false, false, false, "", "", ""), (defaultsMask & 128) != 0 ? "" : roomId, (defaultsMask & 256) != 0 ? "" : buildingId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also makes a null argument return false.
        if (!(obj instanceof ClassInfo)) {
            return false;
        }
        ClassInfo classInfo = (ClassInfo) obj;
        // Reference fields use null-safe Intrinsics.areEqual and numberId is compared as a
        // primitive; teachers relies on the list's own equals, so the same teachers in a different
        // order are unequal, and settings relies on ClassSettings.equals.
        if (!Intrinsics.areEqual(this.className, classInfo.className) || !Intrinsics.areEqual(this.colorCode, classInfo.colorCode) || !Intrinsics.areEqual(this.id, classInfo.id) || !Intrinsics.areEqual(this.composeId, classInfo.composeId) || this.numberId != classInfo.numberId || !Intrinsics.areEqual(this.teachers, classInfo.teachers) || !Intrinsics.areEqual(this.settings, classInfo.settings) || !Intrinsics.areEqual(this.roomId, classInfo.roomId) || !Intrinsics.areEqual(this.buildingId, classInfo.buildingId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds numberId into an int by xoring its high and low halves, so 1L << 32 contributes 1
        // and -1L contributes 0; the other fields enter through the W_2 calls in declaration
        // order, with buildingId's hash added last.
        int partialHash = W_2.l(this.roomId, (this.settings.hashCode() + W_2.m(this.teachers, (W_2.l(this.composeId, W_2.l(this.id, W_2.l(this.colorCode, this.className.hashCode() * 31, 31), 31), 31) + ((int) (this.numberId ^ (this.numberId >>> 32)))) * 31, 31)) * 31, 31);
        return this.buildingId.hashCode() + partialHash;
    }

    @Override
    public final String toString() {
        // The printed label is Class(, not ClassInfo(, and fields appear in declaration order.
        StringBuilder sb = new StringBuilder("Class(className=");
        sb.append(this.className);
        sb.append(", colorCode=");
        sb.append(this.colorCode);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", composeId=");
        sb.append(this.composeId);
        sb.append(", numberId=");
        sb.append(this.numberId);
        sb.append(", teachers=");
        sb.append(this.teachers);
        sb.append(", settings=");
        sb.append(this.settings);
        sb.append(", roomId=");
        sb.append(this.roomId);
        sb.append(", buildingId=");
        // The builder, buildingId and the closing parenthesis go to StringUtils.appendToString,
        // whose result is the returned text.
        return StringUtils.appendToString(sb, this.buildingId, ")");
    }
}
