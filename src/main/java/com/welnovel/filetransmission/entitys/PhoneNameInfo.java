/*
 * Holds one contact row for display: a name, a phone number and a type code set at construction,
 * plus a name head that only its setter fills, so it stays null until set.
 */
package com.welnovel.filetransmission.entitys;

public class PhoneNameInfo {
    private String name;
    private String nameHead;
    private String phoneNumber;
    private int type;

    public PhoneNameInfo(String name, String phoneNumber, int type) {
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameHead() {
        return nameHead;
    }

    public void setNameHead(String nameHead) {
        this.nameHead = nameHead;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * There is no setter for type, so it keeps the constructor's value.
     */
    public int getType() {
        return type;
    }
}
