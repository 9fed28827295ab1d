package com.draberel.ss.utlis;

/**
 * These helpers round to two decimals as round(x*100)/100, e.g. 2.345678 -> 234.5678 -> 235 ->
 * 2.35. Math.round returns an int, so inputs above about 21474836.47 are capped there.
 */
public class FloatUtil {
    /**
     * 返回保留两位小数的数据
     *
     * @param string
     * @return
     */
    public static Float valueOf(String string) {
        // A non-numeric string throws NumberFormatException and null throws NullPointerException.
        // Neither is caught here.
        float m = Float.valueOf(string);
        m = Math.round(m * 100) / 100f;
        return m;
    }

    /**
     * 返回保留两位小数的数据
     *
     * @param integer
     * @return
     */
    public static Float valueOf(int integer) {
        float m = Float.valueOf(integer);
        m = Math.round(m * 100) / 100f;
        return m;
    }

    /**
     * 返回保留两位小数的数据
     *
     * @param f
     * @return
     */
    public static Float valueOf(float f) {
        float m = Float.valueOf(f);
        m = Math.round(m * 100) / 100f;
        return m;
    }

    /**
     * 返回除以100的小数
     *
     * @param f
     * @return
     */
    public static Float valueOf3(float f) {
        // This only divides by 100, with no rounding. For example, 1234 gives 12.34.
        float m = f / 100;
        return Float.valueOf(m);
    }

    /**
     * 返回保留两位小数的数据
     *
     * @param f
     * @return
     */
    public static Float valueOf2(float f) {
        return Math.round(f * 100) / 100f;
    }

    /**
     * 返回保留两位小数的数据
     *
     * @param string
     * @return
     */
    public static Float valueOfString(String string) {
        float m = Float.valueOf(string);
        m = Math.round(m * 100) / 100f;
        return m;
    }
}
