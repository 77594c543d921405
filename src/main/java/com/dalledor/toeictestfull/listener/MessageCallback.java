package com.dalledor.toeictestfull.listener;

/**
 * A view that shows a message to the user, such as a load error.
 */
public interface MessageCallback {
    /**
     * The text is shown as given; MainActivity shows it as a short toast.
     */
    void onMessage(String text);
}
