/*
 * Robolectric tests play generated WAV files through ExoPlayerView and record what its listener
 * reports: events as strings, progress as [total, tick] pairs and loading states as text. play()
 * registers the Recorder, sets the source from a file URI and starts. runUntil then repeatedly
 * advances the main looper and sleeps in real time until a condition holds or the step limit is
 * reached. The @After hook releases the view after every test. Assertions cover the event order up
 * to completion, the spacing of progress reports, pause, a missing file, and which of the cover,
 * play button, pad, status view and progress bar are visible.
 */
package com.prilanor.android.player;

import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.prilanor.android.system.NetState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /**
     * Each callback only appends to a list, so the tests read the exact order of reports after the
     * fact.
     */
    static class Recorder extends playerevents.PlayerListener {
        final List<String> events = new ArrayList<>();
        final List<long[]> progress = new ArrayList<>();
        final List<String> loading = new ArrayList<>();

        @Override public void start() { events.add("start"); }
        @Override public void completion() { events.add("completion"); }
        @Override public void onPlayStateChanged(boolean isPlaying) { events.add("playing=" + isPlaying); }
        /**
         * The total is stored first and the tick second, so p[0] is the duration and p[1] the
         * position in the assertions.
         */
        @Override public void progress(float percent, long tick, long total) { progress.add(new long[]{total, tick}); }
        @Override public void error(MediaException error) { events.add("error " + error.what); }
        /**
         * The float argument is cut to an int, giving entries such as "FINISH 100".
         */
        @Override public void onLoading(LoadingState state, float arg) { loading.add(state + " " + (int) arg); }
        /**
         * onGranted runs at once, so anything that waits for the network prompt goes ahead with no
         * user step.
         */
        @Override public void networkAlert(NetState state, Runnable onGranted) { onGranted.run(); }
    }

    /** A μ-law WAV: the Robolectric host has no G.711 decoder, so the player runs it on its own clock. */
    static File writeWav(int millis) throws Exception {
        int rate = 8000;
        // One byte per sample at 8 bits mono; 1500 ms gives 8000 * 1500 / 1000 = 12000 samples.
        // The product is formed before the division, so it must fit in an int, which holds only up
        // to about 268435 ms.
        int samples = rate * millis / 1000;
        File file = File.createTempFile("tone", ".wav");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeBytes("RIFF");
            // DataOutputStream writes big-endian, while WAV header fields are little-endian, hence
            // reverseBytes. 36 + samples counts "WAVE" (4 bytes), the fmt chunk (8 + 16) and the
            // data header (8).
            out.writeInt(Integer.reverseBytes(36 + samples));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 7));
            // One channel.
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeInt(Integer.reverseBytes(rate));
            // The byte rate equals the sample rate because each frame is a single 1-byte sample;
            // the block align of 1 and the 8 bits per sample below follow from that.
            out.writeInt(Integer.reverseBytes(rate));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 8));
            out.writeBytes("data");
            // The data chunk size is the sample count, since each sample is one byte.
            out.writeInt(Integer.reverseBytes(samples));
            out.write(new byte[samples]);
        }
        return file;
    }

    static void runUntil(BooleanSupplier done, int maxSteps) throws InterruptedException {
        // The condition is checked before each step, so one that already holds costs no idling.
        // After maxSteps the loop just returns, and the assertions that follow then fail.
        for (int i = 0; i < maxSteps && !done.getAsBoolean(); i++) {
            // 20 ms of looper time per step plus a 5 ms real sleep lets posted main-thread work
            // and work on other threads both move forward.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }

    private final ExoPlayerView view = new ExoPlayerView(RuntimeEnvironment.getApplication(), null);
    private final Recorder recorder = new Recorder();

    private void play(File file) {
        view.setPlayerListener(recorder);
        view.setSource(Uri.fromFile(file).toString());
        view.start();
    }

    @After
    public void release() {
        view.release();
    }

    @Test
    public void playsAFileWithProgressAtTheTrackerIntervalUntilCompletion() throws Exception {
        // The 1500 ms file sets the expected total and the final tick below.
        play(writeWav(1500));
        runUntil(() -> recorder.events.contains("completion"), 3000);

        // playing=false must come after completion, not before it.
        assertEquals(List.of("start", "playing=true", "completion", "playing=false"), recorder.events);
        assertTrue(recorder.progress.size() >= 10);
        for (long[] p : recorder.progress) {
            assertEquals(1500, p[0]);
        }
        long[] last = recorder.progress.get(recorder.progress.size() - 1);
        // The last report must land within 40 ms of the 1500 ms end.
        assertEquals(1500, last[1], 40);
        // The reports at indices 1 and 2 are compared and the first report is left out;
        // consecutive reports are expected 100 ms apart, give or take 40 ms.
        long[] second = recorder.progress.get(2);
        long[] first = recorder.progress.get(1);
        assertEquals(100, second[1] - first[1], 40);
    }

    @Test
    public void loadingFinishReportsTheShareBufferedOnceReady() throws Exception {
        play(writeWav(1000));
        runUntil(() -> recorder.events.contains("completion"), 3000);
        // Only the newest loading entry is checked: it must be FINISH with 100.
        assertEquals("FINISH 100", recorder.loading.get(recorder.loading.size() - 1));
    }

    @Test
    public void pauseStopsTheProgressAndReportsNotPlaying() throws Exception {
        play(writeWav(3000));
        // After four progress reports the player is paused, and idle() runs the work that pause
        // queued before the count is taken.
        runUntil(() -> recorder.progress.size() >= 4, 3000);
        view.pause();
        shadowOf(Looper.getMainLooper()).idle();
        int reports = recorder.progress.size();
        // A condition that is never true runs all 50 steps, which is 1 s of looper time and at
        // least 250 ms of real time, and no new progress report may arrive during it.
        runUntil(() -> false, 50);

        assertEquals(reports, recorder.progress.size());
        assertEquals("playing=false", recorder.events.get(recorder.events.size() - 1));
        assertEquals(View.VISIBLE, view.binding.playButton.getVisibility());
    }

    @Test
    public void aMissingFileEndsInAnErrorAndNotPlaying() throws Exception {
        // The file under the cache dir is never created.
        play(new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.wav"));
        runUntil(() -> recorder.events.stream().anyMatch(e -> e.startsWith("error")), 500);

        // playState must end in PLAY_ERROR, and the last event must be playing=false.
        assertEquals(PlayState.PLAY_ERROR, view.mediaEngine.playState);
        assertEquals("playing=false", recorder.events.get(recorder.events.size() - 1));
    }

    @Test
    public void viewTasksFollowThePlayer() throws Exception {
        assertEquals(View.VISIBLE, view.coverView.getVisibility());
        assertEquals(View.VISIBLE, view.binding.playButton.getVisibility());
        // A tap followed by 250 ms of looper time makes the pad visible.
        tap();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(View.VISIBLE, view.binding.padView.getVisibility());

        play(writeWav(3000));
        // Straight after start, before buffering, the status view is showing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, view.binding.statusView.getVisibility());
        // The wait ends only when all three hold: secondary progress at 100, the status view gone
        // and the play button gone.
        runUntil(() -> view.binding.progressBar.getSecondaryProgress() == 100
                && view.binding.statusView.getVisibility() == View.GONE && view.binding.playButton.getVisibility() == View.GONE, 1000);
        assertEquals(100, view.binding.progressBar.getSecondaryProgress());
        assertEquals(View.GONE, view.binding.statusView.getVisibility());
        assertEquals(View.GONE, view.binding.playButton.getVisibility());

        // the pad hides two seconds after it showed
        runUntil(() -> view.binding.padView.getVisibility() == View.GONE, 200);
        assertEquals(View.GONE, view.binding.padView.getVisibility());

        // the engine's first-frame event (audio has none) hides the cover
        view.playerCallback.onRender();
        // idle() runs any main-thread work that onRender queued before the cover is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, view.coverView.getVisibility());
    }

    private void tap() {
        // DOWN and UP at the same point (10, 10), 50 ms apart, are sent straight to onTouchEvent,
        // with no window in between.
        long now = android.os.SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }
}
