package com.tortatix.movies.model;

import java.io.Serializable;

/**
 * 卡
 */
public class Card implements Serializable {
}
