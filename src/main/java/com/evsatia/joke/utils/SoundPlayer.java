/*
 * Plays sound resources in two ways: playRawResource streams a raw resource through a new
 * MediaPlayer that releases itself when playback ends, and playShortSound loads the resource into
 * a one-stream SoundPool that plays it once loading finishes. Only the latest SoundPool is kept in
 * a static field, and each playShortSound call releases the previous pool first, so starting a new
 * short sound stops the one before it.
 */
package com.evsatia.joke.utils;

import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;

import com.evsatia.joke.application.MyApplication;

import java.io.IOException;

public class SoundPlayer {

    public static void playRawResource(int resID){
        try {
            MediaPlayer mp = new MediaPlayer();
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The shared listener releases the player when playback completes, so each player is
            // used for exactly one play.
            mp.setOnCompletionListener(rewindListener);
            try {
                AssetFileDescriptor afd = MyApplication.getInstance().getResources().openRawResourceFd(resID);
                mp.setDataSource(afd.getFileDescriptor(),
                        afd.getStartOffset(),
                        afd.getLength());
                // MediaPlayer allows the descriptor to be closed once setDataSource returns.
                afd.close();
                mp.setVolume(0.5F, 0.5F);
                mp.prepare();
                mp.start();
            } catch (IOException e) {
                // IO failures release the player and are swallowed here, while runtime failures
                // release it and rethrow to the outer catch, which prints the stack trace.
                mp.release();
            } catch (RuntimeException e) {
                mp.release();
                throw e;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void playShortSound(int resID) {
        SoundPool pool;
        if (sPreviousPool != null) {
            sPreviousPool.release();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder poolBuilder = new SoundPool.Builder();
            poolBuilder.setMaxStreams(1);
            AudioAttributes.Builder attributesBuilder = new AudioAttributes.Builder();
            attributesBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            poolBuilder.setAudioAttributes(attributesBuilder.build());
            pool = poolBuilder.build();
        } else {
            // Before Lollipop the older constructor is used with one stream, the system stream
            // type and a srcQuality argument of 5.
            pool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
        }
        sPreviousPool = pool;
        pool.load(MyApplication.getInstance(), resID, 1);
        pool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Plays the hard-coded sample ID 1 rather than the sampleId argument, at full left
                // and right volume, priority 0, no loop and rate 1.
                soundPool.play(1, 1, 1, 0, 0, 1);
            }
        });
    }

    /**
     * Holds the most recent pool so that the next playShortSound call can release it.
     */
    private static SoundPool sPreviousPool;

    // 播放结束后回到开头
    private static final MediaPlayer.OnCompletionListener rewindListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // After release the player cannot be used again, so the seek has no effect on later
            // playback.
            mp.seekTo(0);
            mp.release();
        }
    };
}
