package com.tortatix.movies.model;

import java.io.Serializable;

/**
 * Represents a movie theater.
 *
 */
@Deprecated
public class Cinema implements Serializable {
}
