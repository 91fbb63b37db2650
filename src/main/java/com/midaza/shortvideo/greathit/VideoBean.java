package com.midaza.shortvideo.greathit;

import java.io.Serializable;

/**
 * One song. isAnswer is 0 until the song is answered, then 1 or 2 for the option picked.
 */
public class VideoBean implements Serializable {
    public int id;
    public String title;
    public String songValue;
    public String sourceUrl;
    public String options;
    public String answer;
    public int isAnswer;
    public boolean isPlay;

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public void setAnswer(int answer) {
        isAnswer = answer;
    }
}
