/*
 * A user profile, with no fields here.
 */
package com.cloud.im.model.profile;

public class UserProfile {
}
