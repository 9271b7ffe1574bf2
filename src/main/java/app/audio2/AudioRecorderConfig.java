/*
 * Value holder for a recorder's sample rate, channel count and audio encoding. Equality and
 * hashing both use all three fields, so equal settings compare and hash alike.
 */
package app.audio2;

import com.google.crypto.tink.shaded.protobuf.W_2;

public final class AudioRecorderConfig {
    public int audioEncoding;
    public int channels;
    public int sampleRate;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioRecorderConfig)) {
            return false;
        }
        AudioRecorderConfig audioRecorderConfig = (AudioRecorderConfig) other;
        if (this.sampleRate != audioRecorderConfig.sampleRate) {
            return false;
        }
        if (this.channels != audioRecorderConfig.channels) {
            return false;
        }
        return this.audioEncoding == audioRecorderConfig.audioEncoding;
    }

    @Override
    public final int hashCode() {
        // Example: sampleRate 44100, channels 1 and audioEncoding 2 give (44100*31+1)*31+2 =
        // 42380133; larger values wrap under int overflow.
        return (((this.sampleRate * 31) + this.channels) * 31) + this.audioEncoding;
    }

    @Override
    public final String toString() {
        StringBuilder builder = W_2.w("AudioRecorderConfig(sampleRate=", this.sampleRate, ", channels=");
        builder.append(this.channels);
        builder.append(", audioEncoding=");
        return u7.f_2.e(builder, this.audioEncoding, ")");
    }
}
