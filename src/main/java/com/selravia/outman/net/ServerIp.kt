/*
 * Lists named server base URLs, and toString returns the URL so an entry can stand in for its
 * address string.
 */
package com.selravia.outman.net

enum class ServerIp(val ip: String) {
    DEV("http://192.168.16.188:9093/"),
    TEST("http://192.168.16.199:9093/"),
    PRO("https://api.example/V1.1/"),
    PRE("http://pre.example/"),
    XXX("http://192.168.17.225:9093/");

    override fun toString(): String {
        return ip
    }
}
