/*
 * Turns a stored JSON string back into a user-info object for the persistence layer, and returns
 * null instead of throwing when the text can't be parsed. The string goes through JsonParsing into
 * a JSON object, and AppHelpers.parseUserInfo builds the result from that object.
 */
package app.userinfo;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonParseException;
import com.launchdarkly.sdk.android.N_2;

import json.JsonParsing;

import logging.InternalLogger;
import logging.LogCategory;

import logmessages.LogMessageSupplier;

import app.badges.AppHelpers;

import persistence.Deserializer;

public final class UserInfoDeserializer implements Deserializer {
    public final InternalLogger internalLogger;

    public UserInfoDeserializer(InternalLogger internalLogger) {
        Intrinsics.checkNotNullParameter(internalLogger, "internalLogger");
        this.internalLogger = internalLogger;
    }

    @Override
    public final Object deserialize(Object obj) {
        // The cast sits outside both try blocks, so an input that is not a String escapes as a
        // ClassCastException rather than being logged.
        String str = (String) obj;
        // Parse failures, including wrapped state errors, are logged and yield null
        try {
            try {
                return AppHelpers.parseUserInfo(JsonParsing.parse(str).getAsObject());
            } catch (IllegalStateException e) {
                throw new JsonParseException("Unable to parse json into type UserInfo", e);
            }
        } catch (JsonParseException jsonException) {
            N_2.o(this.internalLogger, 5, CollectionsKt.listOf(new LogCategory[]{LogCategory.MAINTAINER, LogCategory.TELEMETRY}), new LogMessageSupplier(str, 19), jsonException, 16);
            return null;
        }
    }
}
