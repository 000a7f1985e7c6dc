/*
 * Part of the stand-in for the app's server (see MovieServer): the records of its data file,
 * server-data.json, read with Gson. Users and member cards change as the server runs (passwords,
 * profiles, bindings, balances); the rest is read only.
 */
package com.tortatix.movies.server;

import java.util.List;
import java.util.Map;

class ServerData {
    List<App> apps;
    int payWindowSeconds;
    int scheduleDays;
    int saleCutoffMinutes;
    List<String> showTimes;
    long ticketFee;
    int feeType;
    Wechat wechat;
    Alipay alipay;
    Version latestVersion;
    List<User> users;
    List<City> cities;
    Map<String, Facility> facilities;
    List<Cinema> cinemas;
    List<Hall> halls;
    List<Film> films;
    List<Goods> goods;
    List<Banner> banners;
    List<Card> cards;

    static class App {
        String appId, signKey;
    }

    static class Wechat {
        String appId, partnerId, apiKey;
    }

    static class Alipay {
        String appId;
    }

    static class Version {
        int id, minId;
        String message, url;
    }

    static class User {
        long userId;
        String phone, password, nickname, birthday, city, cityCode, signature;
        int gender;
    }

    static class City {
        String cityCode, cityName, firstLetter;
        boolean isHot;
        double longitude, latitude;
    }

    static class Facility {
        String name, desc;
    }

    static class Cinema {
        String cinemaLinkId, cityCode, name, address, phone, announcement;
        double longitude, latitude;
        int goodsLimit;
        List<String> facilities;
    }

    /** rows: one string a row, 'o' a seat and any other character a gap. */
    static class Hall {
        String hallId, hallName, sectionName;
        int hallType, screenSize;
        long extraPrice;
        List<String> rows;
    }

    static class Film {
        String filmShortCode, name, director, starring, phrase, posterUrl, keyword, country, summary, language;
        int releaseOffsetDays, duration, dimensional, interestBase;
        boolean is2D, is3D, isImax, isDmax;
        long salePrice, standardPrice;
        List<Crew> crews;
        List<Still> videoStills;
    }

    static class Crew {
        String imageUrl, realName, roleName;
    }

    static class Still {
        int type;
        String thumbnailUrl, resourceUrl;
    }

    static class Goods {
        String goodsId, name, desc, picUrl;
        long salePrice, standardPrice;
        boolean discount, recommended;
    }

    static class Banner {
        long id;
        int type;
        String title, imageUrl, linkUrl;
        boolean canLogin;
    }

    /** A cinema's member card: cardType 0 stored value, 1 benefits, 2 gift, 3 visits. */
    static class Card {
        long cardId, balance, cardFee;
        String cardNumber, password, cinemaLinkId, holderName, gradeDesc, registerDate, validateDate;
        int cardType;
        double ticketDiscount, goodsDiscount;
        Long boundUserId;
    }
}
