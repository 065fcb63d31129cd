/*
 * Builds lists of generated items: implementers supply onGenerateOne, and the default methods call
 * it a fixed or random number of times.
 */
package com.selravia.business_manager.models
import com.selravia.business_manager.utils.random.SeededRandom


interface ListGenerator<T> {

    fun onGenerateOne(): T
    /**
     * Overridable hook; generateList always goes through it with random set to false.
     */
    fun onGenerateList(random:Boolean,orgin:Int):List<T> = generateRandomList(random, orgin)

    fun generateDefault(): T? {
        return null
    }

    fun generateList(orgin:Int): List<T> {
        return onGenerateList(false,orgin)
    }

    fun generateRandomList(random:Boolean, orgin:Int): List<T> {
        val list = mutableListOf<T>()
        var length = orgin
        if (random) {
            // A zero from SeededRandom is raised to 1, so a random list has at least one item.
            length = SeededRandom.nextInt(orgin)
            if (length == 0)
                length = 1
        }

        // With orgin 0 and random false, 1..0 is empty and an empty list is returned.
        for (i in 1..length) {
            list.add(onGenerateOne())
        }

        return list
    }


}
