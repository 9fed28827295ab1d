/*
 * Turns the parameters held in the inherited jsonObject into request forms: a GET query string, a
 * plain map, a key-sorted map and a signing string. makeGetUrl and the map methods walk
 * jsonObject's keys and read each value as a string. fromatParams copies any map into a fresh
 * HttpParams through put, sorts it with toTreeMapParams, flattens the values into key=value pairs,
 * adds a key entry and URL-encodes the result. jsonToMap and isJSONValid use fastjson instead,
 * turning JSON text into nested sorted maps and lists.
 */
package com.draberel.ss.http;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.draberel.ss.http.utils.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;

public class HttpParams extends BaseHttpParams {
    String TAG = "HttpParams";

    @Override
    public String toString() {
        // The whole parameter JSON is logged at debug level on every call.
        String json = jsonObject.toString();
        Log.d(TAG, json);
        return json;
    }

    @Override
    public String makeGetUrl(String url) throws UnsupportedEncodingException {
        Iterator<String> iterator = jsonObject.keys();
        // Each kept pair ends in '&' and the two checks below trim the tail. If no pair is kept,
        // "url?" becomes "url". Otherwise {a:1,b:2} gives "url?a=1&b=2&", then "url?a=1&b=2", in
        // the order keys() yields.
        String tempUrl = url + "?";
        while (iterator.hasNext()) {
            try {
                String key = iterator.next();
                // Only the value is URL-encoded, not the key; a JSONException skips just that key.
                String value = URLEncoder.encode(jsonObject.getString(key), "utf-8");
                if (!StringUtils.isEmptyOrNull(value))
                    tempUrl = tempUrl + "" + key + "=" + value + "&";
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (tempUrl.endsWith("?")) {
            tempUrl = tempUrl.substring(0, tempUrl.length() - 1);
        }
        if (tempUrl.endsWith("&")) {
            tempUrl = tempUrl.substring(0, tempUrl.length() - 1);
        }
        return tempUrl;
    }

    public Map<String, String> toMapParams() {
        Map<String, String> map = new HashMap<>();
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            try {
                String key = iterator.next();
                // Values are stored unencoded, and the HashMap keeps no key order.
                String value = jsonObject.getString(key);
                map.put(key, value);
                Log.i(TAG, key + "=" + value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    public static Map<String, Object> jsonToMap(String jsonStr) {
        Map<String, Object> map = new TreeMap<>();
        // OrderedField keeps source order while parsing, but the TreeMap re-sorts the keys
        // alphabetically anyway.
        JSONObject jsonObject = JSONObject.parseObject(jsonStr, Feature.OrderedField);
        Object val;
        for (Object k : jsonObject.keySet()) {
            val = jsonObject.get(k);
            // Null and empty-text values are stored as they are, without recursing.
            if (jsonObject.get((String) k) == null || val == null || val.toString().length() == 0) {
                map.put((String) k, val);
                continue;
            }
            // Arrays become lists; only JSONObject elements are converted recursively, other
            // elements are kept as they are.
            if (val instanceof JSONArray) {
                JSONArray ja = (JSONArray) val;
                List<Object> jlist = new ArrayList<Object>();
                for (Object c : ja) {
                    if (c instanceof JSONObject) {
                        jlist.add(jsonToMap(c.toString()));
                    } else {
                        jlist.add(c);
                    }
                }
                map.put((String) k, jlist);
            } else {
                // Any value whose text parses as a JSON object, whether an object or a string
                // holding object text, becomes a nested sorted map.
                if (isJSONValid(val.toString())) {
                    val = jsonToMap(val.toString());
                }
                map.put((String) k, val);

            }

        }
        return map;
    }

    /**
     * A value counts as valid only if parseObject throws nothing; the parsed result is discarded.
     */
    public static boolean isJSONValid(String str) {
        try {
            JSONObject.parseObject(str);
        } catch (Exception ex) {
            return false;
        }
        return true;
    }

    public static String fromatParams(Map<String, Object> params) {
        HttpParams hp = new HttpParams();
        for (String key : params.keySet()) {
            hp.put(key, params.get(key));
        }
        TreeMap<String, String> treeParams = hp.toTreeMapParams();
        Iterator it = treeParams.keySet().iterator();
        StringBuilder sbBuilder = new StringBuilder();

        while (it.hasNext()) {

            String key = (String) it.next();
            Log.w("key", key);
            // An empty value still emits "key=&", so the key stays in the signed string.
            if(TextUtils.isEmpty(treeParams.get(key))){
                sbBuilder.append(key + "=&");
                continue;
            }
            // Values containing '{' are treated as object text: the first and last characters are
            // dropped, quotes are removed, ':' becomes '=' and ',' becomes '&'. For example,
            // k={"a":1,"b":2} appends "k=a=1&b=2&".
            if (treeParams.get(key).contains("{")) {
                String values = treeParams.get(key).substring(1, treeParams.get(key).length() - 1);
                if (values.contains("\"")) {
                    values = values.replace("\"", "");
                }
                if (values.contains(":")) {
                    values = values.replace(":", "=");
                }
                if (values.contains(",")) {
                    values = values.replace(",", "&");
                }
                sbBuilder.append(key + "=" + values + "&");
            } else {

                sbBuilder.append(key + "=" + treeParams.get(key) + "&");
            }
        }
        //秘钥
        String KEY = "YOUR_API_KEY";
        Log.w("格式化前", sbBuilder.toString());
        // The key entry is appended after the sorted pairs, so it is always last and takes no part
        // in the sort.
        sbBuilder.append("key=" + KEY);
        String encode = null;
        try {
            // Spaces are stripped before encoding, and the whole string is encoded, including '='
            // and '&'. If encoding fails, the method returns null.
            encode = URLEncoder.encode(sbBuilder.toString().replace(" ", ""), "utf-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encode;
    }

    public TreeMap<String, String> toTreeMapParams() {
        // The comparator matches String's natural order, so sorting is by UTF-16 code units and,
        // for example, "B" sorts before "a".
        TreeMap<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            try {
                String key = iterator.next();
                String value = jsonObject.getString(key);
                map.put(key, value);
                Log.i(TAG, key + "=" + value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return map;
    }

}
