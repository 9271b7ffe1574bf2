/*
 * Carries the single navigation argument of the incentives screen, an IncentiveType, and rebuilds
 * it from a Bundle. fromBundle reads the "incentiveType" entry when the presence check passes and
 * otherwise defaults to INCENTIVE_POSITIVE. Equality and hash follow the type alone.
 */
package app.behavior.events;

import android.os.Bundle;
import android.os.Parcelable;

import com.branelor.pbis.behavior.models.IncentiveType;

import java.io.Serializable;

import analytics.AnalyticsTracker;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

/**
 * Nav arg -> IncentiveType
 */
public final class IncentivesFragmentArgs implements NavArgs {
    public final IncentiveType incentiveType;

    public IncentivesFragmentArgs(final IncentiveType incentiveType) {
        // A null type is rejected at construction, so every instance holds a non-null type and
        // hashCode cannot fail.
        Intrinsics.checkNotNullParameter(incentiveType, "incentiveType");
        this.incentiveType = incentiveType;
    }

    public static final IncentivesFragmentArgs fromBundle(final Bundle bundle) {
        IncentiveType type;
        if (AnalyticsTracker.hasArgument(bundle, "bundle", IncentivesFragmentArgs.class, "incentiveType")) {
            // Runtime guard on the argument's class. Java enums are always Serializable, so for
            // IncentiveType this check passes.
            if (!Parcelable.class.isAssignableFrom(IncentiveType.class)
                    && !Serializable.class.isAssignableFrom(IncentiveType.class)) {
                throw new UnsupportedOperationException(IncentiveType.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // Bundle.get returns null for a key mapped to null, and that case is refused below
            // instead of falling back to the default.
            type = (IncentiveType) bundle.get("incentiveType");
            if (type == null) {
                throw new IllegalArgumentException("Argument \"incentiveType\" is marked as non-null but was passed a null value.");
            }
        } else {
            type = IncentiveType.INCENTIVE_POSITIVE;
        }
        return new IncentivesFragmentArgs(type);
    }

    @Override
    public String toString() {
        return "IncentivesFragmentArgs(incentiveType=" + this.incentiveType + ")";
    }

    @Override
    public int hashCode() {
        return this.incentiveType.hashCode();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof IncentivesFragmentArgs)) {
            return false;
        } else {
            // Enum constants are singletons, so reference comparison is exact equality.
            return this.incentiveType == ((IncentivesFragmentArgs)o).incentiveType;
        }
    }
}
