package com.obrinex.random;

/**
 * Loading screen between ChattyIndex and ChattyLogin.
 */
public class ChattyLoadingScreen2 extends ChattyLoadingScreen {

    public ChattyLoadingScreen2() {
        // Replaces the base screen's target, so this screen opens ChattyLogin.
        nextScreen = ChattyLogin.class;
    }
}
