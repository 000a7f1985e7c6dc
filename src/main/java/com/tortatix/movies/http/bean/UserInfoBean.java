/*
 * A serializable bean for a user's profile, holding an id, gender code, nickname, birthday, city
 * and code, signature and three avatar sizes. It is filled through plain getters and setters or
 * copied whole with the copy constructor. Value equality covers all ten fields, and hashCode
 * hashes the same ten, so two beans that are equal also hash equal and work as map keys or set
 * members.
 */
package com.tortatix.movies.http.bean;

import java.io.Serializable;
import java.util.Arrays;

public class UserInfoBean implements Serializable {

    private long userId; //用户ID
    private String nickname; //用户昵称
    private int gender; //用户性别 0男 1女
    private String birthday; //用户生日
    private String city; //用户所在城市
    private String cityCode; //用户所在城市编码
    private String signature; //用户个性签名
    private String avatarSmall; //用户头像小
    private String avatarMid; //用户头像中
    private String avatarBig; //用户头像大

    /**
     * Labels indexed by the gender code, so index 0 gives 男 and index 1 gives 女, matching the
     * codes noted on the gender field.
     */
    public static String[] GENDERS = new String[] {"男", "女"};

    public UserInfoBean() {
    }

    /**
     * Field-by-field copy of another bean. The strings are shared, not duplicated, which is
     * harmless because Java strings are immutable; a null argument throws NullPointerException.
     */
    public UserInfoBean(UserInfoBean info) {
        this.userId = info.userId;
        this.nickname = info.nickname;
        this.gender = info.gender;
        this.birthday = info.birthday;
        this.city = info.city;
        this.cityCode = info.cityCode;
        this.signature = info.signature;
        this.avatarSmall = info.avatarSmall;
        this.avatarMid = info.avatarMid;
        this.avatarBig = info.avatarBig;
    }

    /**
     * Null-safe comparison used by equals: two nulls count as equal, a null and a non-null do not,
     * and otherwise the first object's equals decides.
     */
    public static boolean equals(Object object1, Object object2) {
        return object1 == null ? object2 == null : object1.equals(object2);
    }

    @Override
    public boolean equals(Object obj) {
        // Stays false for null or for any object that is not a UserInfoBean, so those comparisons
        // never throw.
        boolean isEquals = false;
        if (obj instanceof UserInfoBean) {
            UserInfoBean usr = (UserInfoBean) obj;
            // The primitives are compared first with ==, and the strings through the null-safe
            // helper, so beans whose nickname or avatar are both null still compare equal.
            isEquals = userId == usr.userId
                    && gender == usr.gender
                    && equals(this.nickname, usr.nickname)
                    && equals(this.birthday, usr.birthday)
                    && equals(this.city, usr.city)
                    && equals(this.cityCode, usr.cityCode)
                    && equals(this.signature, usr.signature)
                    && equals(this.avatarSmall, usr.avatarSmall)
                    && equals(this.avatarMid, usr.avatarMid)
                    && equals(this.avatarBig, usr.avatarBig);
        }
        return isEquals;
    }

    @Override
    public int hashCode() {
        // userId and gender are boxed into Long and Integer inside the array, and Arrays.hashCode
        // combines all ten in order, treating null entries as 0.
        return Arrays.hashCode(new Object[] {userId, gender, nickname, birthday, city, cityCode,
                signature, avatarSmall, avatarMid, avatarBig});
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getAvatarSmall() {
        return avatarSmall;
    }

    public void setAvatarSmall(String avatarSmall) {
        this.avatarSmall = avatarSmall;
    }

    public String getAvatarMid() {
        return avatarMid;
    }

    public void setAvatarMid(String avatarMid) {
        this.avatarMid = avatarMid;
    }

    public String getAvatarBig() {
        return avatarBig;
    }

    public void setAvatarBig(String avatarBig) {
        this.avatarBig = avatarBig;
    }

}
