/*
 * Produces random strings of two-byte GB2312 characters. randomText clears a shared buffer, picks
 * a length, and reseeds the shared Random before each character that nextChar builds from one high
 * and one low byte.
 */
package com.selravia.business_manager.utils.random;

import java.io.UnsupportedEncodingException;
import java.util.Random;

public class RandomChars {
    private static int seedCounter = 1;
    private static StringBuilder buffer = new StringBuilder();
    private static Random random = new Random();

    public static String nextChar() {
        String val = null;
        //定义高低位
        int hightPos, lowPos;
        //获取高位值
        hightPos = 176 + Math.abs(random.nextInt(71));
        //获取低位值
        lowPos = 161 + Math.abs(random.nextInt(94));

        byte[] b = new byte[2];
        // Values above 127 wrap to negative bytes; for example, 176 becomes -80, which is the raw
        // byte that decoding expects.
        b[0] = (new Integer(hightPos).byteValue());
        b[1] = (new Integer(lowPos).byteValue());

        //转成中文
        try {
            val = new String(b, "GB2312");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return val;
    }


    public static String randomText(boolean rdLong, int maxLen) {
        buffer.delete(0, buffer.length());
        int len = 0;
        // Without rdLong the length stays 0, so an empty string is returned. Otherwise the length
        // is redrawn until it lies in 1..maxLen-1.
        if (rdLong) {
            do {
                len = random.nextInt(maxLen);
            } while (len == 0);
        }

        for (int i = 0; i < len; i++) {
            reseedRandom();
            buffer.append(nextChar());
        }
        return buffer.toString();
    }


    private static void reseedRandom() {
        if (seedCounter == Integer.MAX_VALUE) {
            seedCounter = 0;
        }
        // Adding the counter keeps seeds distinct within one millisecond, and resetting it at
        // Integer.MAX_VALUE stops the increment from overflowing.
        random.setSeed(System.currentTimeMillis() + (seedCounter++));
    }
}
