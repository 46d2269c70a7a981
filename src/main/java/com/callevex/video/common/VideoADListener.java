package com.callevex.video.common;

/**
 * What the game hears of a rewarded video: ready to show, watched (reward) or failed.
 */
public interface VideoADListener {

    void onReady();

    /**
     * A watched video gives onReady, then onReward.
     */
    void onReward();

    void onNoReward();
}
