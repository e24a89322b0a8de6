package com.app.syrolia.deposite;

/** Kinds of deposit network the network step tells apart by Network.type; a dedicated network has its own deposit screen. */
public enum NetworkType {
    DEDICATED("dedicated");

    private final String title;

    NetworkType(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }
}
