// Stand-in for Apollo Kotlin's CustomScalarAdapters: the badge operations declare no custom
// scalars, so it holds nothing.
package com.apollographql.apollo3.api;

public final class CustomScalarAdapters {
    public static final CustomScalarAdapters Empty = new CustomScalarAdapters();
}
