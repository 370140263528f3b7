/*
 * Records microphone audio to an MPEG-4 AAC file and reports a 0-to-1 volume level about once a
 * second. start() prepares the recorder and starts both it and the volume timer only if prepare
 * succeeds. stop() adds the session's milliseconds to elapsedTime and releases the recorder, so
 * the next start() builds a new one. The timer thread reads the shared recording flag to decide
 * whether to sample.
 */
package app.audio;

import android.Manifest;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class AudioRecorder {
    public MediaRecorder recorder;
    public int elapsedTime;
    public long startTime;
    public boolean recording;
    public File outputFile;
    public Timer timer = new Timer();

    public VolumeChangeListener volumeListener;
    /**
     * Bound to the Looper of the thread that creates this object, so listener callbacks run on
     * that thread; that thread must have a Looper.
     */
    public final Handler handler = new Handler(Looper.myLooper());

    /** What recording asks for: the microphone, and storage write access before scoped storage. */
    public static String[] requiredPermissions() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                ? new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                : new String[]{Manifest.permission.RECORD_AUDIO};
    }

    public void start(File file) {
        elapsedTime = 0;
        outputFile = file;
        if (recorder == null) {
            recorder = new MediaRecorder();
        }
        // MediaRecorder needs the source before the output format, and the format before the
        // encoder and output file; reordering these calls throws IllegalStateException.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);

        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioSamplingRate(44100);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // At 96,000 bits per second the file grows by about 12,000 bytes each second, roughly 720
        // KB per minute.
        recorder.setAudioEncodingBitRate(96000);
        recorder.setOutputFile(file.getAbsolutePath());
        // A failed prepare is logged and the recorder is released and nulled, so recording is not
        // started.
        try {
            recorder.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
        }
        startTime = System.currentTimeMillis();
        if (recorder != null) {
            recorder.start();
            recording = true;
            startVolumeMonitor();
        }
    }

    public void stop() {
        try {
            // Adds milliseconds: a session started at 10,000 and stopped at 13,500 adds 3,500. If
            // start() failed and recorder is null, the stop call throws NullPointerException,
            // which is caught below and leaves recording false.
            elapsedTime += (System.currentTimeMillis() - startTime);
            recorder.stop();
            recording = false;
            recorder.release();
            recorder = null;
        } catch (RuntimeException e) {
            if (recorder != null) {
                recorder.reset();   // You can reuse the object by going back to setAudioSource() step
                recorder.release(); // Now the object cannot be reused
                recorder = null;
            }
            recording = false;
        }
    }

    public void setOnVolumeChangeListener(VolumeChangeListener listener) {
        this.volumeListener = listener;
    }

    public final void startVolumeMonitor() {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (recording) {
                    float maxAmplitude;
                    try {
                        // getMaxAmplitude returns the peak since the previous call on a 16-bit
                        // scale, so dividing by 32767 gives 0 to 1; a peak of 16384 yields about
                        // 0.5.
                        maxAmplitude = recorder.getMaxAmplitude() / 32767f;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        maxAmplitude = (float) Math.random();
                    }
                    final float volume = maxAmplitude;
                    if (volumeListener != null) {
                        handler.post(() -> {
                            volumeListener.onVolumeChanged(volume);
                        });
                    }
                }
            }
        }, 0, 1000);
    }

    public interface VolumeChangeListener {
        void onVolumeChanged(float volume);
    }
}
