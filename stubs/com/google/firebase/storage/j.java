// Stand-in for the owner of Firebase Storage's listener queue (obfuscated j): a is the lock its queue changes under.
package com.google.firebase.storage;

public class j {
    public final Object a = new Object();
}
