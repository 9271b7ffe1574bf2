/*
 * Stores seven strings as an immutable value with field-wise equals, hashCode and toString. The
 * constructor rejects any null argument through Intrinsics.checkNotNullParameter before assigning,
 * which lets hashCode call uniqueId.hashCode() and viewedAt.hashCode() directly. Attributes builds
 * an instance with all seven strings empty when its certificate bit is set.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.W_2;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class CertificateOfCompletion {
    public final String uniqueId;
    public final String userId;
    public final String ipAddress;
    public final String acceptedAt;
    public final String sentAt;
    public final String signedAt;
    public final String viewedAt;

    public CertificateOfCompletion(String uniqueId, String userId, String ipAddress, String acceptedAt, String sentAt, String signedAt, String viewedAt) {
        Intrinsics.checkNotNullParameter(uniqueId, "uniqueId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(ipAddress, "ipAddress");
        Intrinsics.checkNotNullParameter(acceptedAt, "acceptedAt");
        Intrinsics.checkNotNullParameter(sentAt, "sentAt");
        Intrinsics.checkNotNullParameter(signedAt, "signedAt");
        Intrinsics.checkNotNullParameter(viewedAt, "viewedAt");
        this.uniqueId = uniqueId;
        this.userId = userId;
        this.ipAddress = ipAddress;
        this.acceptedAt = acceptedAt;
        this.sentAt = sentAt;
        this.signedAt = signedAt;
        this.viewedAt = viewedAt;
    }

    /**
     * Equal only when all seven strings match. They are checked in declaration order, and checking
     * stops at the first difference.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CertificateOfCompletion)) {
            return false;
        }
        CertificateOfCompletion certificateOfCompletion = (CertificateOfCompletion) other;
        if (!Intrinsics.areEqual(this.uniqueId, certificateOfCompletion.uniqueId) || !Intrinsics.areEqual(this.userId, certificateOfCompletion.userId) || !Intrinsics.areEqual(this.ipAddress, certificateOfCompletion.ipAddress) || !Intrinsics.areEqual(this.acceptedAt, certificateOfCompletion.acceptedAt) || !Intrinsics.areEqual(this.sentAt, certificateOfCompletion.sentAt) || !Intrinsics.areEqual(this.signedAt, certificateOfCompletion.signedAt) || !Intrinsics.areEqual(this.viewedAt, certificateOfCompletion.viewedAt)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from uniqueId.hashCode() * 31 and threads userId, ipAddress, acceptedAt, sentAt and
     * signedAt through nested W_2.l calls with 31. viewedAt.hashCode() is added last, with no
     * further multiply.
     */
    public final int hashCode() {
        return this.viewedAt.hashCode() + W_2.l(this.signedAt, W_2.l(this.sentAt, W_2.l(this.acceptedAt, W_2.l(this.ipAddress, W_2.l(this.userId, this.uniqueId.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    /**
     * Appends the first six fields itself, then hands the builder, viewedAt and the closing ")" to
     * StringUtils.toStringWith and returns its result.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("CertificateOfCompletion(uniqueId=");
        sb.append(this.uniqueId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", ipAddress=");
        sb.append(this.ipAddress);
        sb.append(", acceptedAt=");
        sb.append(this.acceptedAt);
        sb.append(", sentAt=");
        sb.append(this.sentAt);
        sb.append(", signedAt=");
        sb.append(this.signedAt);
        sb.append(", viewedAt=");
        return StringUtils.toStringWith(sb, this.viewedAt, ")");
    }
}
