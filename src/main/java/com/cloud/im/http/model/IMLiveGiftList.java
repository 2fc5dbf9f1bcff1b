/*
 * A gift list for live rooms, with no fields.
 */
package com.cloud.im.http.model;

public class IMLiveGiftList {
}
