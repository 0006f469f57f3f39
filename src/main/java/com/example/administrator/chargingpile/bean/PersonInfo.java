/*
 * Holds the profile fields that Gson fills from the server's person JSON, all kept as strings;
 * with getters only, values come solely from deserialization.
 */
package com.example.administrator.chargingpile.bean;

/** The profile that the server answers for a username. */
public class PersonInfo {

    private String head;
    private String nickname;
    private String money;
    private String integral;

    public String getHead() {
        return head;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMoney() {
        return money;
    }

    public String getIntegral() {
        return integral;
    }
}
