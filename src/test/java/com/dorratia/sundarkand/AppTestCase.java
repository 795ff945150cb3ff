package com.dorratia.sundarkand;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import settings.AppState;

/**
 * Runs the app's loading tasks in line (their results still arrive through the main looper), lets
 * every asset play, and names a player's data source by its asset, so sound("click.mp3") equals
 * the data source of a player given that asset.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected Context context;

    @Before
    public void setUpHost() throws IOException {
        context = RuntimeEnvironment.getApplication();
        AppState.musicOff = false;
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Map<Long, String> assetsByOffset = new HashMap<>();
        for (String name : context.getAssets().list("")) {
            if (name.endsWith(".mp3")) {
                try (AssetFileDescriptor descriptor = context.getAssets().openFd(name)) {
                    assetsByOffset.put(descriptor.getStartOffset(), name);
                }
            }
        }
        DataSource.setFileDescriptorTransform((descriptor, offset) -> assetsByOffset.get(offset));
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A call in the wrong state moves a player to its error state, as on a device.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
    }

    protected static DataSource sound(String asset) {
        return DataSource.toDataSource(asset);
    }

    protected static String startedClass(Intent intent) {
        return intent.getComponent().getClassName();
    }
}
