/*
 * The stand-in of the app's server (stubs/server): the calls area. Before joining a call's media
 * channel the app asks for a channel token (AgoraGetTokenByChannelReq); the token is made here
 * from the request: the app id (config wx_agora_appid), the channel, the user's uid in the channel,
 * the callee and an expiry, signed with HMAC-SHA256 under a key drawn when the server starts. The
 * call signalling itself goes through the IM listener (ImServer).
 */
package com.lornevo.server.api;

import com.lornevo.server.ApiError;
import com.lornevo.server.Call;
import com.lornevo.server.Json;
import com.lornevo.server.Routes;
import com.lornevo.server.Store;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class CallApi implements Routes.Area {

    /** How long a token lets its holder into the channel. */
    public static final long TOKEN_SECONDS = 24 * 3600;

    /** A channel name as the media engine takes it: at most 64 of these characters. */
    private static final Pattern CHANNEL_NAME = Pattern.compile("[a-zA-Z0-9 !#$%&()+\\-:;<=.>?@\\[\\]^_{}|~,]{1,64}");

    private final byte[] key = new byte[32];

    public CallApi() {
        new SecureRandom().nextBytes(key);
    }

    @Override
    public void register(Routes r) {
        r.login("/agora/getTokenByChannel.tio_x", this::token);
    }

    /**
     * The token (a string): channelName, rtcUid (the caller's own uid; absent: the user's), uid (the
     * callee, absent when answering a call: a friend on speaking terms).
     */
    private Object token(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        String channel = c.need("channelName", "频道名不能为空");
        if (!CHANNEL_NAME.matcher(channel).matches()) throw ApiError.fail("频道名不合法");
        int rtcUid = c.intParam("rtcUid", me.id);
        if (rtcUid != me.id) throw ApiError.fail("只能为自己获取 token");
        int uid = c.intParam("uid", 0);
        if (uid != 0) {
            Store.User to = s.user(uid);
            if (to == null || to.id == me.id) throw ApiError.fail("用户不存在");
            if (!s.isFriend(me.id, to.id)) throw ApiError.fail("对方不是你的好友");
            if (s.blocked(me.id, to.id) || s.blocked(to.id, me.id)) throw ApiError.fail("您被拉黑或对方在你的黑名单里");
        }
        long expire = System.currentTimeMillis() / 1000 + TOKEN_SECONDS;
        String payload = Json.GSON.toJson(Json.map("appid", s.configValue("wx_agora_appid"), "channel", channel,
                "rtcuid", rtcUid, "uid", uid, "expire", expire));
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        byte[] body = payload.getBytes(StandardCharsets.UTF_8);
        return b64.encodeToString(body) + "." + b64.encodeToString(sign(body));
    }

    private byte[] sign(byte[] body) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(body);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
