// Stand-in for Apollo Kotlin's Mutation marker.
package com.apollographql.apollo3.api;

public interface Mutation extends Operation {
}
