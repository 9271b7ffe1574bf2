/*
 * Mutable value holder for an audio recorder's sample rate, channel configuration and encoding,
 * compared and hashed on all three ints.
 */
package app.audio;

import text.NumberStrings;

public final class AudioRecorderConfig {
    public int audioEncoding;
    public int channelConfig;
    public int sampleRate;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioRecorderConfig)) {
            return false;
        }
        AudioRecorderConfig audioRecorderConfig = (AudioRecorderConfig) obj;
        if (this.sampleRate == audioRecorderConfig.sampleRate && this.channelConfig == audioRecorderConfig.channelConfig && this.audioEncoding == audioRecorderConfig.audioEncoding) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: sampleRate 44100, channelConfig 16 and audioEncoding 2 give (44100*31+16)*31+2
        // = 42380598.
        return (((this.sampleRate * 31) + this.channelConfig) * 31) + this.audioEncoding;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AudioRecorderConfig(sampleRate=");
        sb.append(this.sampleRate);
        // The label reads channels, although the field it prints is channelConfig.
        sb.append(", channels=");
        sb.append(this.channelConfig);
        sb.append(", audioEncoding=");
        return NumberStrings.format(sb, this.audioEncoding, ")");
    }
}
