// Stand-in for the Firebase SDK's DatabaseError; the in-memory database never cancels a listener.
package com.google.firebase.database;

public class DatabaseError {

    private int code;

    public int getCode() {
        return code;
    }
}
