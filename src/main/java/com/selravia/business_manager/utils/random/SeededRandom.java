package com.selravia.business_manager.utils.random;

import com.selravia.business_manager.utils.DateUtils2;

import java.util.Random;

public class SeededRandom {

    private static Random random = new Random();

    /**
     * 返回在数值范围内均匀分布的伪随机整数
     *
     * @param n 范围值
     * @return 返回范围内的一个伪随机整数
     */
    public static int nextInt(int n) {
        // n must be positive.
        return random.nextInt(n);
    }

    public static long nextLong() {
        return random.nextLong();
    }
}
