/*
 * Serializes an item with the configured serializer and persists the bytes through the file
 * writer, dropping the item when serialization yields null. Under the instance lock, writeBytes
 * rejects payloads longer than config.maxItemSize and reports an OversizedItemMessage to the user
 * and telemetry targets. Otherwise it asks the file provider for a target file and hands the bytes
 * to the writer.
 */
package app.storage.file;

import kotlin.ResultKt;

import codec.SerializationUtils;

import com.launchdarkly.sdk.android.N_2;

import app.files.FilePersistenceConfig;
import app.files.FileProvider2;
import app.files.FileStorage;
import app.files.FileWriter;

import logging.InternalLogger;
import logging.LogTarget;

import logmessages.OversizedItemMessage;

import provider.FileProviderImpl;

import serialization.Serializer;

import serializers.ItemSerializer;

import sink.FileSink;

import java.io.File;
import java.util.List;

public abstract class FileWriterBase implements FileSink {

    public final FileProvider2 fileProvider;
    public final Serializer serializer;
    public final FileWriter fileWriter;
    public final InternalLogger internalLogger;
    public final FilePersistenceConfig config;

    public FileWriterBase(FileProviderImpl fileProvider, ItemSerializer serializer, FileStorage fileStorage, InternalLogger internalLogger, FilePersistenceConfig filePersistenceConfig) {
        this.fileProvider = fileProvider;
        this.serializer = serializer;
        this.fileWriter = fileStorage;
        this.internalLogger = internalLogger;
        this.config = filePersistenceConfig;
    }

    @Override
    public final void write(Object obj) {
        byte[] bytes = SerializationUtils.serialize(serializer, obj, internalLogger);
        if (bytes == null) {
            return;
        }
        // Holding this instance's monitor keeps concurrent write calls from running writeBytes at
        // the same time.
        synchronized (this) {
            writeBytes(bytes);
        }
    }

    public final void writeBytes(byte[] bArr) {
        int length = bArr.length;
        FilePersistenceConfig filePersistenceConfig = this.config;
        // Only strictly larger payloads are refused: with maxItemSize 1024, a 1024-byte item is
        // written and a 1025-byte one is only reported.
        if (length > filePersistenceConfig.maxItemSize) {
            List list = kotlin.collections.CollectionsKt.listOf(new LogTarget[]{LogTarget.USER, LogTarget.TELEMETRY});
            OversizedItemMessage message = new OversizedItemMessage(length, 2, this);
            InternalLogger internalLogger = this.internalLogger;
            N_2.o(internalLogger, 5, list, message, null, 24);
            return;
        }
        File file = this.fileProvider.getStorageDir(false);
        // With no file from the provider, the bytes are discarded without any log.
        if (file == null) {
            return;
        }
        this.fileWriter.writeFile(file, false, bArr);
    }
}
