/*
 * A gift, identified by its id alone.
 */
package com.cloud.im.http.model;

public class IMGiftBean {
    public long id;
}
