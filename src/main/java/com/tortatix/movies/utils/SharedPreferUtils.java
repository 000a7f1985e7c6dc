package com.tortatix.movies.utils;

import android.content.Context;
import android.content.SharedPreferences;

/***
 * SharedPreferences封装
 *
 */
public class SharedPreferUtils {
    private SharedPreferences preferences = null;// 存放偏好设置
    private SharedPreferences.Editor editor = null;// 编辑偏好设置

    private Context context;

    /**
     * 使用指定的SharedPreferences构造
     *
     * @param preferences
     */
    public SharedPreferUtils(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
        this.editor = this.preferences.edit();
    }

    public SharedPreferUtils(Context context) {
        this(context, context.getSharedPreferences("iFamily_preferences", Context.MODE_MULTI_PROCESS));// 存放偏好设置
    }

    public SharedPreferUtils(Context context, String key) {
        this(context, context.getSharedPreferences(key, Context.MODE_PRIVATE));// 存放偏好设置
    }

    /**
     * 获得SharedPreferences
     *
     * @return
     */
    public SharedPreferences getPreferences() {
        return preferences;
    }

    /**
     * 保存一个布尔型属性
     *
     * @param key   属性名称
     * @param value 属性值
     */
    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void putBooleanById(int key, boolean value) {
        putBoolean(context.getString(key), value);
    }

    /**
     * 保存一个浮点型属性
     *
     * @param key   属性名称
     * @param value 属性值
     */
    public void putFloat(String key, float value) {
        editor.putFloat(key, value);
        editor.commit();
    }

    public void putFloatById(int key, float value) {
        putFloat(context.getString(key), value);
    }

    /**
     * 保存一个整型属性
     *
     * @param key   属性名称
     * @param value 属性值
     */
    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public void putIntById(int key, int value) {
        putInt(context.getString(key), value);
    }

    /**
     * 保存一个长整型属性
     *
     * @param key   属性名称
     * @param value 属性值
     */
    public void putLong(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    public void putLongById(int key, long value) {
        putLong(context.getString(key), value);
    }

    /**
     * 保存一个字符串型属性
     *
     * @param key   属性名称
     * @param value 属性值
     */
    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public void putStringById(int key, String value) {
        putString(context.getString(key), value);
    }

    /**
     * 获得一个布尔型属性值
     *
     * @param key          属性名称
     * @param defaultValue 属性默认值
     * @return 该属性值, 如果找不到该属性则返回默认值<code>defaultValue</code>
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public boolean getBooleanById(int key, boolean defaultValue) {
        return getBoolean(context.getString(key), defaultValue);
    }

    /**
     * 获得一个浮点型属性值
     *
     * @param key          属性名称
     * @param defaultValue 属性默认值
     * @return 该属性值, 如果找不到该属性则返回默认值<code>defaultValue</code>
     */
    public float getFloat(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    public float getFloatById(int key, float defaultValue) {
        return getFloat(context.getString(key), defaultValue);
    }

    /**
     * 获得一个整型属性值
     *
     * @param key          属性名称
     * @param defaultValue 属性默认值
     * @return 该属性值, 如果找不到该属性则返回默认值<code>defaultValue</code>
     */
    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public int getIntById(int key, int defaultValue) {
        return getInt(context.getString(key), defaultValue);
    }

    /**
     * 获得一个长整型属性值
     *
     * @param key          属性名称
     * @param defaultValue 属性默认值
     * @return 该属性值, 如果找不到该属性则返回默认值<code>defaultValue</code>
     */
    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public long getLongById(int key, long defaultValue) {
        return getLong(context.getString(key), defaultValue);
    }

    /**
     * 获得一个字符型属性值
     *
     * @param key          属性名称
     * @param defaultValue 属性默认值
     * @return 该属性值, 如果找不到该属性则返回默认值<code>defaultValue</code>
     */
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public String getStringById(int key, String defaultValue) {
        return getString(context.getString(key), defaultValue);
    }

    /**
     * 删除某个属性
     *
     * @param key
     */
    public void remove(String key) {
        editor.remove(key);
        editor.commit();
    }

    /**
     * 清除所有属性
     */
    public void clear() {
        editor.clear();
        editor.commit();
    }

}
