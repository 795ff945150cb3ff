/*
 * Covers the dashboard's six ring images, its shared musicPlayer and its three effect views. Each
 * tap goes through the tap helper, which checks the click animation, the asset the player is
 * playing and the effect that became visible. AppTestCase gives every asset a length of 1000 ms,
 * which is what lets trackEndHidesTheEffects run a track to its end.
 */
package com.dorratia.sundarkand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.dorratia.sundarkand.activity.Dashboard;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * The dashboard: each ring image plays its sound and starts one effect of the scene.
 */
public class DashboardTest extends AppTestCase {

    /**
     * Kept so tests can drive pause and resume on the same dashboard that openDashboard built.
     */
    private ActivityController<Dashboard> controller;
    private Dashboard dashboard;

    @Before
    public void openDashboard() {
        controller = Robolectric.buildActivity(Dashboard.class).setup();
        dashboard = controller.get();
        // onResume started the new, empty player. A device leaves such a player idle; the host's
        // player moves to its error state, so it is put back.
        shadowOf(dashboard.musicPlayer).setState(ShadowMediaPlayer.State.IDLE);
    }

    /**
     * effectAnimation is null for the snowfall view, whose visibility is the only thing checked.
     */
    private void tap(ImageView image, String asset, View effect, Animation effectAnimation) {
        image.performClick();
        assertSame(dashboard.clickAnimation, image.getAnimation());
        assertEquals(sound(asset), shadowOf(dashboard.musicPlayer).getDataSource());
        assertTrue(dashboard.musicPlayer.isPlaying());
        assertEquals(View.VISIBLE, effect.getVisibility());
        if (effectAnimation != null) {
            assertSame(effectAnimation, effect.getAnimation());
        }
    }

    /**
     * The six images pair off: top and bottom show centerImage, left and bottomLeft show
     * flyingImage, right and bottomRight show snowfallView. Each tap clears the effect and image
     * animation left by the one before.
     */
    @Test
    public void eachRingImageStartsItsEffectAndClearsTheLastOne() {
        tap(dashboard.topImage, "top.mp3", dashboard.centerImage, dashboard.introAnimation);
        tap(dashboard.leftImage, "left.mp3", dashboard.flyingImage, dashboard.spinAnimation);
        assertNull(dashboard.topImage.getAnimation());
        tap(dashboard.rightImage, "right.mp3", dashboard.snowfallView, null);
        assertEquals(View.INVISIBLE, dashboard.flyingImage.getVisibility());
        assertNull(dashboard.flyingImage.getAnimation());
        tap(dashboard.bottomImage, "bottom.mp3", dashboard.centerImage, dashboard.introAnimation);
        tap(dashboard.bottomLeftImage, "bottomleft.mp3", dashboard.flyingImage, dashboard.spinAnimation);
        tap(dashboard.bottomRightImage, "bottomright.mp3", dashboard.snowfallView, null);
    }

    @Test
    public void trackEndHidesTheEffects() {
        tap(dashboard.bottomLeftImage, "bottomleft.mp3", dashboard.flyingImage, dashboard.spinAnimation);
        // Idling 1000 ms, the whole track length, lets the completion callback run. It hides both
        // effects and returns the player to IDLE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.INVISIBLE, dashboard.flyingImage.getVisibility());
        assertEquals(View.INVISIBLE, dashboard.centerImage.getVisibility());
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(dashboard.musicPlayer).getState());
    }

    @Test
    public void pauseAndResumeTheTrack() {
        tap(dashboard.topImage, "top.mp3", dashboard.centerImage, dashboard.introAnimation);
        controller.pause();
        // Pausing the activity pauses the track rather than releasing it, so resume can carry on
        // playing it.
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(dashboard.musicPlayer).getState());
        controller.resume();
        assertTrue(dashboard.musicPlayer.isPlaying());
    }

    @Test
    public void homeButtonAndBackLeave() {
        dashboard.homeButton.performClick();
        assertTrue(dashboard.isFinishing());
        Dashboard other = Robolectric.buildActivity(Dashboard.class).setup().get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
