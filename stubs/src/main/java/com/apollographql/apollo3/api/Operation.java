// Stand-in for Apollo Kotlin's Operation: only its Data marker, which the generated response
// models implement.
package com.apollographql.apollo3.api;

public interface Operation {
    interface Data {
    }
}
