package com.umeng.message;

/**
 * Stand-in for Umeng push (a push service: not rebuilt): holds the answer type of the alias calls.
 */
public class UTrack {

    public interface ICallBack {
        void onMessage(boolean success, String message);
    }
}
