/*
 * Checks the rewarded-video containers from load to close and compares the listener calls recorded
 * in heard. The Tencent container is run once with both permissions granted. It is also run once
 * without them, where it must request exactly those and report nothing. The ByteDance container is
 * run with nothing granted.
 */
package com.callevex.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.callevex.video.common.VideoADListener;
import com.callevex.video.common.VideoContainerImpl;
import com.callevex.video.tencent.TXRewardVideoContainer;
import com.callevex.video.toutiao.TouTiaoRewardVideoContainer;
import com.game.main.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {

    /**
     * The order matters: assertArrayEquals compares this array, position by position, with the
     * permissions the activity last requested.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    private final Activity game = Screen.start();

    /**
     * Each listener call appends its word and a space, so "ready reward " means onReady and then
     * onReward, once each.
     */
    private final StringBuilder heard = new StringBuilder();

    private final VideoADListener listener = new VideoADListener() {
        @Override
        public void onReady() {
            heard.append("ready ");
        }

        @Override
        public void onReward() {
            heard.append("reward ");
        }

        @Override
        public void onNoReward() {
            heard.append("noReward ");
        }
    };

    /** Loads, shows once ready and closes the video: what the listener heard. */
    private String watch(VideoContainerImpl container) {
        container.loadVideoAD(game, listener);
        Screen.idle(1000);
        // show comes only after a second of idling, so onReady is expected to have been heard
        // first; the returned string checks that order.
        container.show();
        // Screen.dialog() gives null when no dialog is showing, so a video that never showed makes
        // this line throw a NullPointerException.
        Screen.dialog().dismiss();
        Screen.idle(0);
        return heard.toString();
    }

    @Test
    public void tencentVideoRewardsOnceWatched() {
        // The permissions are granted before the load, so this run covers the path where they are
        // already present.
        shadowOf(game.getApplication()).grantPermissions(PERMISSIONS);
        assertEquals("ready reward ", watch(new TXRewardVideoContainer()));
    }

    @Test
    public void tencentVideoAsksForPermissionsFirst() {
        new TXRewardVideoContainer().loadVideoAD(game, listener);
        Screen.idle(1000);
        assertArrayEquals(PERMISSIONS, shadowOf(game).getLastRequestedPermission().requestedPermissions);
        // Nothing may be heard, not even onNoReward, while the permission request is still open.
        assertEquals("", heard.toString());
    }

    @Test
    public void byteDanceVideoRewardsOnceWatched() {
        assertEquals("ready reward ", watch(new TouTiaoRewardVideoContainer()));
    }
}
