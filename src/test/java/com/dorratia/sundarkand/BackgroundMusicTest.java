/*
 * Plays the shared music setting across screens that extend BaseActivity. The page list starts
 * background music and ends its player on pause, then the story screen's toggle turns music off.
 * When the list resumes, it must keep its ended player instead of starting a new one.
 */
package com.dorratia.sundarkand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;

import com.dorratia.sundarkand.activity.QuescatActivity;
import com.dorratia.sundarkand.activity.StoryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Background music of the screens that extend BaseActivity follows the one music setting.
 */
public class BackgroundMusicTest extends AppTestCase {

    @Test
    public void storyScreenToggleSilencesTheOtherScreens() {
        Intent pageList = new Intent(context, QuescatActivity.class).putExtra("pagename", "adhyay");
        ActivityController<QuescatActivity> list = Robolectric.buildActivity(QuescatActivity.class, pageList).setup();
        // backmusic.mp3 resolves to its asset name through the data-source transform in
        // AppTestCase.
        assertEquals(sound("backmusic.mp3"), shadowOf(list.get().bgMusicPlayer).getDataSource());
        assertTrue(list.get().bgMusicPlayer.isPlaying());
        list.pause();
        MediaPlayer stopped = list.get().bgMusicPlayer;
        // Pausing releases the player to END, but the field keeps the reference, which is captured
        // here for the check after resume.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(stopped).getState());

        Intent storyIntent = new Intent(context, StoryActivity.class).putExtra("thumbnail", "hanuman1");
        StoryActivity story = Robolectric.buildActivity(StoryActivity.class, storyIntent).setup().get();
        story.musicToggle.performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(story.bgMusicPlayer).getState());

        list.resume();
        // The same ended object still sits in the field, so resume made no new player while the
        // shared setting is off.
        assertSame(stopped, list.get().bgMusicPlayer);
    }
}
