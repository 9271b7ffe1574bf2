/*
 * Holds one immutable record of twenty-five fields (strings, raw lists, an int, a flag and nested
 * Owner, Settings2, Config and CertificateOfCompletion objects), with value-based equals, hashCode
 * and toString. The only constructor takes a bit mask as its last argument. Each set bit discards
 * the matching argument and substitutes a default, and the non-null checks then run on the
 * resulting values. Five fields never come from arguments at all. The constructor leaves every
 * reference field non-null or throws, so hashCode calls hashCode on the nested objects without
 * guarding.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class Attributes {
    public final String closeDate;
    public final String createdAt;
    public final String description;
    public final String elementType;
    public final String mimeGroup;
    public final String mimeType;
    public final String name;
    public final String publishDate;
    public final String status;
    public final String title;
    public final String typeOfElement;
    public final String updatedAt;
    public final String url;
    /**
     * The four list fields are raw List types, so their element types are not checked here.
     * Equality and hashing of these fields come from each list's own equals and hashCode.
     */
    public final List answers;
    public final List classIds;
    public final List studentIds;
    public final List notifyEmails;
    public final Owner owner;
    public final CertificateOfCompletion certificateOfCompletion;
    public final Config config;
    public final int position;
    public final String studentName;
    public final String guardianName;
    public final Settings2 settings;
    public final boolean titleEditedWithAnswers;

    /**
     * The bit mask i picks a default per argument: 1 name, 2 classIds, 4 closeDate, 8 createdAt,
     * 16 updatedAt, 32 description, 1024 publishDate, 4096 status, 8192 studentIds, 16384 url,
     * 32768 answers, 65536 position, 131072 studentName, 262144 guardianName, 524288 title,
     * 1048576 typeOfElement, 2097152 config, 4194304 elementType, 8388608 titleEditedWithAnswers,
     * 16777216 certificateOfCompletion. For example, i = 3 sets bits 1 and 2, so name becomes ""
     * and classIds the empty list, while every other argument is kept.
     */
    public Attributes(String name, List classIds, String closeDate, String createdAt, String updatedAt, String description, String publishDate, String status, List studentIds, String url, List answers, int position, String studentName, String guardianName, String title, String typeOfElement, Config config, String elementType, boolean titleEditedWithAnswers, CertificateOfCompletion certificateOfCompletion, int i) {
        String str;
        String str2;
        List list;
        List classIds2;
        List studentIds2;
        String str3;
        String str4;
        String str5;
        String str6;
        // str7 starts as the title default and is overwritten only when bit 524288 is clear. This
        // is the reverse of the if/else pattern used for the other fields, but the result is the
        // same.
        String str7 = "";
        // i2 is the zero used both as the default position and as the first Config argument.
        int i2 = 0;
        if ((i & 1) != 0) {
            str = "";
        } else {
            str = name;
        }
        if ((i & 2) != 0) {
            // List defaults are Kotlin's shared EmptyList.INSTANCE singleton, not a new list per
            // object.
            classIds2 = EmptyList.INSTANCE;
        } else {
            classIds2 = classIds;
        }
        if ((i & 4) != 0) {
            str2 = "";
        } else {
            str2 = closeDate;
        }
        if ((i & 8) != 0) {
            str3 = "";
        } else {
            str3 = createdAt;
        }
        if ((i & 16) != 0) {
            str4 = "";
        } else {
            str4 = updatedAt;
        }
        if ((i & 32) != 0) {
            str5 = "";
        } else {
            str5 = description;
        }
        // Owner and Settings2 are created fresh for every instance, whatever the mask says, and no
        // argument feeds them.
        Owner owner2 = new Owner();
        if ((i & 1024) != 0) {
            str6 = "";
        } else {
            str6 = publishDate;
        }
        Settings2 settings2 = new Settings2();
        if ((i & 4096) != 0) {
            // From here on, status, url, studentName and the later parameters are overwritten in
            // place rather than copied into locals.
            status = "";
        }
        if ((i & 8192) != 0) {
            studentIds2 = EmptyList.INSTANCE;
        } else {
            studentIds2 = studentIds;
        }
        if ((i & 16384) != 0) {
            url = "";
        }
        if ((i & 32768) != 0) {
            list = EmptyList.INSTANCE;
        } else {
            list = answers;
        }
        if ((i & 131072) != 0) {
            studentName = "";
        }
        if ((i & 262144) != 0) {
            guardianName = "";
        }
        if ((i & 524288) == 0) {
            str7 = title;
        }
        if ((i & 1048576) != 0) {
            typeOfElement = "";
        }
        if ((i & 2097152) != 0) {
            // The default Config is all zeros, empty strings and false.
            config = new Config(i2, "", "", false, "", 0, false, "", 0);
        }
        if ((i & 4194304) != 0) {
            elementType = "";
        }
        if ((i & 16777216) != 0) {
            certificateOfCompletion = new CertificateOfCompletion("", "", "", "", "", "", "");
        }
        // These checks run after the defaults are applied. A null argument whose mask bit is set
        // is replaced and accepted. A null whose bit is clear throws from
        // Intrinsics.checkNotNullParameter, naming that parameter.
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(classIds2, "classIds");
        Intrinsics.checkNotNullParameter(str2, "closeDate");
        Intrinsics.checkNotNullParameter(str3, "createdAt");
        Intrinsics.checkNotNullParameter(str4, "updatedAt");
        Intrinsics.checkNotNullParameter(str5, "description");
        Intrinsics.checkNotNullParameter(str6, "publishDate");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(studentIds2, "studentIds");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(list, "answers");
        Intrinsics.checkNotNullParameter(studentName, "studentName");
        Intrinsics.checkNotNullParameter(guardianName, "guardianName");
        Intrinsics.checkNotNullParameter(str7, "title");
        Intrinsics.checkNotNullParameter(typeOfElement, "typeOfElement");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(elementType, "elementType");
        Intrinsics.checkNotNullParameter(certificateOfCompletion, "certificateOfCompletion");
        this.name = str;
        this.classIds = classIds2;
        this.closeDate = str2;
        this.createdAt = str3;
        this.updatedAt = str4;
        this.description = str5;
        // mimeGroup, mimeType and notifyEmails have no constructor parameter and are always "", ""
        // and the empty list.
        this.mimeGroup = "";
        this.mimeType = "";
        this.notifyEmails = EmptyList.INSTANCE;
        this.owner = owner2;
        this.publishDate = str6;
        this.settings = settings2;
        this.status = status;
        this.studentIds = studentIds2;
        this.url = url;
        this.answers = list;
        // position and titleEditedWithAnswers are primitives, so they need no null check. With bit
        // 65536 set, position is 0; with bit 8388608 set, the flag is false.
        this.position = (i & 65536) != 0 ? i2 : position;
        this.studentName = studentName;
        this.guardianName = guardianName;
        this.title = str7;
        this.typeOfElement = typeOfElement;
        this.config = config;
        this.elementType = elementType;
        this.titleEditedWithAnswers = (i & 8388608) != 0 ? false : titleEditedWithAnswers;
        this.certificateOfCompletion = certificateOfCompletion;
    }

    /**
     * Two instances are equal only when all twenty-five fields match. References are compared
     * through Intrinsics.areEqual, which tolerates nulls and delegates to equals; position and the
     * flag are compared with ==. Checking stops at the first mismatch.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Attributes)) {
            return false;
        }
        Attributes attributes = (Attributes) other;
        if (!Intrinsics.areEqual(this.name, attributes.name) || !Intrinsics.areEqual(this.classIds, attributes.classIds) || !Intrinsics.areEqual(this.closeDate, attributes.closeDate) || !Intrinsics.areEqual(this.createdAt, attributes.createdAt) || !Intrinsics.areEqual(this.updatedAt, attributes.updatedAt) || !Intrinsics.areEqual(this.description, attributes.description) || !Intrinsics.areEqual(this.mimeGroup, attributes.mimeGroup) || !Intrinsics.areEqual(this.mimeType, attributes.mimeType) || !Intrinsics.areEqual(this.notifyEmails, attributes.notifyEmails) || !Intrinsics.areEqual(this.owner, attributes.owner) || !Intrinsics.areEqual(this.publishDate, attributes.publishDate) || !Intrinsics.areEqual(this.settings, attributes.settings) || !Intrinsics.areEqual(this.status, attributes.status) || !Intrinsics.areEqual(this.studentIds, attributes.studentIds) || !Intrinsics.areEqual(this.url, attributes.url) || !Intrinsics.areEqual(this.answers, attributes.answers) || this.position != attributes.position || !Intrinsics.areEqual(this.studentName, attributes.studentName) || !Intrinsics.areEqual(this.guardianName, attributes.guardianName) || !Intrinsics.areEqual(this.title, attributes.title) || !Intrinsics.areEqual(this.typeOfElement, attributes.typeOfElement) || !Intrinsics.areEqual(this.config, attributes.config) || !Intrinsics.areEqual(this.elementType, attributes.elementType) || this.titleEditedWithAnswers != attributes.titleEditedWithAnswers || !Intrinsics.areEqual(this.certificateOfCompletion, attributes.certificateOfCompletion)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order equals compares them, starting from name.hashCode() * 31.
     * Each string is passed through W_2.l and each list through W_2.m with 31; nested hash codes,
     * position and the flag are added between multiplications by 31. The flag adds 1231 when true
     * and 1237 when false, as Boolean.hashCode does. Any change to the field set must be made here
     * and in equals together, so that equal objects keep equal hash codes.
     */
    public final int hashCode() {
        return this.certificateOfCompletion.hashCode() + ((W_2.l(this.elementType, (this.config.hashCode() + W_2.l(this.typeOfElement, W_2.l(this.title, W_2.l(this.guardianName, W_2.l(this.studentName, (W_2.m(this.answers, W_2.l(this.url, W_2.m(this.studentIds, W_2.l(this.status, (this.settings.hashCode() + W_2.l(this.publishDate, (this.owner.hashCode() + W_2.m(this.notifyEmails, W_2.l(this.mimeType, W_2.l(this.mimeGroup, W_2.l(this.description, W_2.l(this.updatedAt, W_2.l(this.createdAt, W_2.l(this.closeDate, W_2.m(this.classIds, this.name.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31)) * 31, 31)) * 31, 31), 31), 31), 31) + this.position) * 31, 31), 31), 31), 31)) * 31, 31) + (this.titleEditedWithAnswers ? 1231 : 1237)) * 31);
    }

    /**
     * Renders every field in the same order as equals, as "Attributes(name=..., ...)", using each
     * nested type's own toString.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Attributes(name=");
        sb.append(this.name);
        sb.append(", classIds=");
        sb.append(this.classIds);
        sb.append(", closeDate=");
        sb.append(this.closeDate);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", mimeGroup=");
        sb.append(this.mimeGroup);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", notifyEmails=");
        sb.append(this.notifyEmails);
        sb.append(", owner=");
        sb.append(this.owner);
        sb.append(", publishDate=");
        sb.append(this.publishDate);
        sb.append(", settings=");
        sb.append(this.settings);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", studentIds=");
        sb.append(this.studentIds);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", answers=");
        sb.append(this.answers);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", studentName=");
        sb.append(this.studentName);
        sb.append(", guardianName=");
        sb.append(this.guardianName);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", typeOfElement=");
        sb.append(this.typeOfElement);
        sb.append(", config=");
        sb.append(this.config);
        sb.append(", elementType=");
        sb.append(this.elementType);
        sb.append(", titleEditedWithAnswers=");
        sb.append(this.titleEditedWithAnswers);
        sb.append(", certificateOfCompletion=");
        sb.append(this.certificateOfCompletion);
        sb.append(')');
        return sb.toString();
    }
}
