/*
 * Immutable value pairing a country name with its flag text, with equality, hashing and a readable
 * toString over both fields.
 */
package app.login;

import strings.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class CountryInfo {
    public final String countryFlag;
    public final String countryName;

    /**
     * Arguments come name first and flag second, the reverse of the field declaration order.
     */
    public CountryInfo(String countryName, String countryFlag) {
        this.countryName = countryName;
        this.countryFlag = countryFlag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountryInfo)) {
            return false;
        }
        CountryInfo countryInfo = (CountryInfo) other;
        return Intrinsics.areEqual(this.countryName, countryInfo.countryName) && Intrinsics.areEqual(this.countryFlag, countryInfo.countryFlag);
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null here, unlike in equals; for name "A" and flag "B" the hash
        // is 65 × 31 + 66 = 2081.
        return this.countryFlag.hashCode() + (this.countryName.hashCode() * 31);
    }

    @Override
    public String toString() {
        return StringBuilders.appendTail(new StringBuilder("CountryInfo(countryName=").append(this.countryName).append(", countryFlag="), this.countryFlag, ")");
    }
}
