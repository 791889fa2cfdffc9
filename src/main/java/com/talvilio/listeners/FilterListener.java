package com.talvilio.listeners;

/**
 * Receives the value of the filter option the user picked.
 */
public interface FilterListener {
    void callback(String value);
}
