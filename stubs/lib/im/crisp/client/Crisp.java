/*
 * Stand-in for the Crisp chat SDK's public entry point (im.crisp.client.Crisp), which no package
 * registry serves. Only the members the app calls. It keeps the chat configuration and the user's
 * email in memory; there is no chat server behind it.
 */
package im.crisp.client;

import android.content.Context;

public final class Crisp {
    private static String websiteId;
    private static String userEmail;

    private Crisp() {
    }

    public static void configure(Context context, String websiteId) {
        Crisp.websiteId = websiteId;
    }

    public static void setUserEmail(String email) {
        userEmail = email;
    }

    public static void resetChatSession(Context context) {
        userEmail = null;
    }
}
