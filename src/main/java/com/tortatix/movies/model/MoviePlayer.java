package com.tortatix.movies.model;

/**
 * 电影导演或主演
 */
@Deprecated
public class MoviePlayer {
}
