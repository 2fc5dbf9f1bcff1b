/*
 * Kinds of media call error; a connect timeout is the only one.
 */
package com.cloud.im.model.mediacall;

public enum IMMediaCallError {
    CONNECT_TIMEOUT
}
