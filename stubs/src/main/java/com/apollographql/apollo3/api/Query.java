// Stand-in for Apollo Kotlin's Query marker.
package com.apollographql.apollo3.api;

public interface Query extends Operation {
}
