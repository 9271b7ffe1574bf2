// Stand-in for the set of components that the LaunchDarkly Android SDK gives each client (the first
// commit builds it with app.binding.AssignmentDependencies, an R8-merged builder, from a case
// number and a target): the stand-in client uses none of them.
package com.launchdarkly.sdk.android;

public final class ComponentSet {
    public final int caseNumber;
    public final Object target;

    public ComponentSet(int caseNumber, Object target) {
        this.caseNumber = caseNumber;
        this.target = target;
    }

    public static final class Builder {
        public final int caseNumber;
        public final int flags;
        public Object target;

        public Builder(int caseNumber, int flags) {
            this.caseNumber = caseNumber;
            this.flags = flags;
        }

        public ComponentSet build() {
            return new ComponentSet(caseNumber, target);
        }
    }
}
