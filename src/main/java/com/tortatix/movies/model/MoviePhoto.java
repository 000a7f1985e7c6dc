package com.tortatix.movies.model;

/**
 * 电影剧照
 */
@Deprecated
public class MoviePhoto {
}
