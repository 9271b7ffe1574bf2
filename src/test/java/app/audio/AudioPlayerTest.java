/*
 * Registers a 4200 ms recording with ShadowMediaPlayer and prepares AudioPlayer on it, with a
 * SeekBarProgressUpdater around a real SeekBar. It then checks the bar's range and position and
 * the play and pause states.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.widget.SeekBar;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayerTest {

    @Test
    public void aPreparedRecordingSetsTheBarAndPlaysAndPauses() {
        Application app = RuntimeEnvironment.getApplication();
        Uri recording = Uri.parse("file:///data/voice-note.m4a");
        // MediaInfo takes the duration, 4200 ms, and the preparation delay, 0, so preparing
        // completes without waiting.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, recording), new ShadowMediaPlayer.MediaInfo(4200, 0));
        SeekBar bar = new SeekBar(app);
        AudioPlayer player = new AudioPlayer(app);
        // The updater is assigned before prepare so that prepare can size the bar; its LiveData
        // starts false and its callback does nothing.
        player.progressView = new SeekBarProgressUpdater(bar, new MutableLiveData<>(false), () -> Unit.INSTANCE);

        player.prepare(recording);
        // The bar's maximum equals the recording's 4200 ms duration, and its position starts at 0.
        assertEquals(4200, bar.getMax());
        assertEquals(0, bar.getProgress());

        player.play();
        assertTrue(player.isPlaying());
        player.pause();
        assertFalse(player.isPlaying());
    }
}
