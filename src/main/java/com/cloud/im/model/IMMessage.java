package com.cloud.im.model;

import lombok.Getter;
import lombok.Setter;

/**
 * A conversation: the peer and what is shown of them.
 */
@Getter
@Setter
public class IMMessage {
    private long userId;
    private int type;
    private String nickname;
    private String avatar;
    private int gender;
    private String badge;
    private String country;
    private int age;
    private String signature;
    private int level;
    private String extra;
    private String source;

    /**
     * A copy of a conversation whose fields can be replaced.
     */
    public static class IMMessageBuilder extends IMMessage {
        public IMMessageBuilder(IMMessage m) {
            setUserId(m.userId);
            setType(m.type);
            setNickname(m.nickname);
            setAvatar(m.avatar);
            setGender(m.gender);
            setBadge(m.badge);
            setCountry(m.country);
            setAge(m.age);
            setSignature(m.signature);
            setLevel(m.level);
            setExtra(m.extra);
            setSource(m.source);
        }
    }
}
