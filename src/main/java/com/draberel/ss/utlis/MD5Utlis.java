/*
 * Computes MD5 digests and returns them as 32-character lowercase hex strings, with one overload
 * each for a file's contents, a string followed by a key, and a plain string. All three convert
 * each of the 16 digest bytes the same way, masking with 0xFF and padding single hex digits with a
 * zero. They differ in how they report failure: the file and keyed versions return an empty
 * string, while the plain version returns null.
 */
package com.draberel.ss.utlis;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utlis {

    // 传入文件 获取文件的MD5值
    public static String getMD5(File file) {
        String value = "";
        // A null, missing or non-regular file skips hashing and yields an empty string.
        if (null != file && file.isFile() && file.exists()) {
            FileInputStream mFileInputStream = null;
            // The file is streamed in 8 KB chunks, so its size does not limit memory use.
            byte[] buffer = new byte[8192];
            int len;
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                mFileInputStream = new FileInputStream(file);
                while ((len = mFileInputStream.read(buffer)) != -1) {
                    md.update(buffer, 0, len);
                }
                byte[] bytes = md.digest();
                for (byte b : bytes) {
                    // Masking turns a negative byte into 0 to 255: byte -1 becomes 255 and prints
                    // "ff", while 10 prints "a" and is padded to "0a".
                    String temp = Integer.toHexString(b & 0xFF);
                    if (temp.length() == 1) {
                        temp = "0" + temp;
                    }
                    value += temp;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (null != mFileInputStream) {
                    try {
                        mFileInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return value;
    }

    public static String getMD5(String string, String skey) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes here uses the platform default charset, unlike the UTF-8 encoding in the
            // single-argument overload.
            String bs = string + skey;
            byte[] digest = md.digest(bs.getBytes());
            StringBuilder hexString = new StringBuilder();
            for (byte b : digest) {
                // 小技巧,如果回去的16进制字符串个数不足两位就给他补上一个"0"
                String hex = Integer.toHexString(b & 0xff);
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getMD5(String info) {
        byte[] digest;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            digest = md5.digest(info.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        StringBuilder builder = new StringBuilder(digest.length * 2);
        for (byte part : digest) {
            int aDigest = part & 0xff;
            if (aDigest < 0x10) {
                builder.append("0");
            }
            builder.append(Integer.toHexString(aDigest));
        }
        return builder.toString();
    }

}
