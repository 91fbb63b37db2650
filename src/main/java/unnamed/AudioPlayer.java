package unnamed;

import android.media.MediaPlayer;

import java.io.IOException;

public class AudioPlayer {
    private static MediaPlayer player;

    // Plays url from the network and runs onComplete when it ends. With stopCurrent, a song that
    // is still playing is stopped and released first.
    public static void play(String url, Runnable onComplete, boolean stopCurrent) {
        if (stopCurrent) {
            stop();
            release();
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        mediaPlayer.setOnCompletionListener(mp -> onComplete.run());
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // reset() stops the song in any state, also while it is still being prepared.
    public static void stop() {
        if (player != null) {
            player.reset();
        }
    }

    public static void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
