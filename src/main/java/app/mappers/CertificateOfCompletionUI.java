/*
 * Holds the identity, origin address and four timestamps of a completion certificate as an
 * immutable value. It compares, hashes and prints field by field. The constructor rejects a null
 * uniqueId, userId or ipAddress, while the timestamp strings are stored exactly as passed, with no
 * check.
 */
package app.mappers;

import kotlin.jvm.internal.Intrinsics;

public final class CertificateOfCompletionUI {

    public final String uniqueId;
    public final String userId;
    public final String ipAddress;
    /**
     * The four timestamp fields keep the strings passed in; nothing here parses them or checks
     * their format.
     */
    public final String acceptedAt;
    public final String sentAt;
    public final String signedAt;
    public final String viewedAt;


    /**
     * Only the first three arguments are null-checked, and each check throws before any field is
     * assigned; the timestamps are assigned as given.
     */
    public CertificateOfCompletionUI(String uniqueId, String userId, String ipAddress, String acceptedAt, String sentAt, String signedAt, String viewedAt) {
        Intrinsics.checkNotNullParameter(uniqueId, "uniqueId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(ipAddress, "ipAddress");
        this.uniqueId = uniqueId;
        this.userId = userId;
        this.ipAddress = ipAddress;
        this.sentAt = sentAt;
        this.acceptedAt = acceptedAt;
        this.signedAt = signedAt;
        this.viewedAt = viewedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CertificateOfCompletionUI)) {
            return false;
        } else {

            // Intrinsics.areEqual accepts null on either side without throwing, so two
            // certificates whose matching timestamps are both null count as equal.
            if (!Intrinsics.areEqual(this.uniqueId, ((CertificateOfCompletionUI) other).uniqueId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userId, ((CertificateOfCompletionUI) other).userId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ipAddress, ((CertificateOfCompletionUI) other).ipAddress)) {
                return false;
            } else if (!Intrinsics.areEqual(this.acceptedAt, ((CertificateOfCompletionUI) other).acceptedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sentAt, ((CertificateOfCompletionUI) other).sentAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.signedAt, ((CertificateOfCompletionUI) other).signedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.viewedAt, ((CertificateOfCompletionUI) other).viewedAt)) {
                return false;
            } else {

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds every field in the same order as equals with the multiply-by-31 scheme, so equal
        // certificates give equal hashes; e.g. a uniqueId hash of 1 and a userId hash of 2 give
        // 1*31+2 = 33 before ipAddress is added.
        int result = this.uniqueId.hashCode();
        result = result * 31 + this.userId.hashCode();
        result = result * 31 + this.ipAddress.hashCode();
        result = result * 31 + this.acceptedAt.hashCode();
        result = result * 31 + this.sentAt.hashCode();
        result = result * 31 + this.signedAt.hashCode();
        result = result * 31 + this.viewedAt.hashCode();
        return result;
    }

    @Override
    public String toString() {
       // Lists every field in declaration order, so a null timestamp appears as the text null.
       return "CertificateOfCompletionUI(uniqueId=" + this.uniqueId + ", userId=" + this.userId + ", ipAddress=" + this.ipAddress + ", acceptedAt=" + this.acceptedAt + ", sentAt=" + this.sentAt + ", signedAt=" + this.signedAt + ", viewedAt=" + this.viewedAt + ")";
    }
}
