package com.talvilio.listeners;

/**
 * Told by the attribute and option popups that they are done, so the list can be reloaded.
 */
public interface OptionsListener {
    void callback(String status);
}
