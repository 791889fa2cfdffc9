/*
 * Empty interface that declares no request methods or constants of its own.
 */
package com.talvilio.api;

public interface Client {
}
