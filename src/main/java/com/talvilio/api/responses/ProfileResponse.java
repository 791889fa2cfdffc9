package com.talvilio.api.responses;

/**
 * The store's profile, as the profile screen shows it.
 */
public class ProfileResponse {
}
