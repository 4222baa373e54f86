package com.dskj.dsad;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt): how a reward video's play is told.
 */
public interface DsADRewardVideoListener {

    void onStart();

    void onReward();

    void onClose();

    void onError(String errcode, String errmsg);
}
