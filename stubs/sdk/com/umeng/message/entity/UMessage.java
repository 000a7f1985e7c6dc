package com.umeng.message.entity;

/**
 * Stand-in for Umeng push (a push service: not rebuilt): a message as it reaches the click
 * handler; custom is the app's own payload.
 */
public class UMessage {
    public String custom;
}
