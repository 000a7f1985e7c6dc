package com.tortatix.movies.event;

/**
 * Posted after a registration that logged the user in, so the login screen closes too.
 */
public class AutoLoginEvent {
}
