// Stand-in for the context modifier that the LaunchDarkly Android SDK applies first when automatic
// environment attributes are off (the first commit names it keymodifiers.ContextKeyModifier, made
// with an R8 case number): it hands the context on unchanged.
package com.launchdarkly.sdk.android;

import com.launchdarkly.sdk.LDContext;

public final class ContextKeyModifier {
    public final int caseNumber;

    public ContextKeyModifier(int caseNumber) {
        this.caseNumber = caseNumber;
    }

    public LDContext modify(LDContext context) {
        return context;
    }
}
