package com.tortatix.movies.model;

import java.io.Serializable;

/**
 * 电影
 */
@Deprecated
public class Movie implements Serializable {

}
