/*
 * Holds one list row's title, subtitle and drawable id, read directly by ListAdapter.
 */
package com.tornenix.physicsncertbook;

public class User {
    String lastMessage;
    String name;
    int imageId;

    public User(String name, String lastMessage, int imageId) {
        this.name = name;
        this.lastMessage = lastMessage;
        this.imageId = imageId;
    }
}
