package com.obrinex.random;

/**
 * Loading screen between ChattyLogin and ChattyPage.
 */
public class ChattyLoadingScreen3 extends ChattyLoadingScreen {

    public ChattyLoadingScreen3() {
        // Replaces the base screen's target; ChattyLogin starts this screen.
        nextScreen = ChattyPage.class;
    }
}
