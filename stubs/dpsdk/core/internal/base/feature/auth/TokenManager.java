// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: the access token its sign-in gets (none here).
package dpsdk.core.internal.base.feature.auth;

public class TokenManager {
    private static final TokenManager instance = new TokenManager();

    public static TokenManager getInstance() {
        return instance;
    }

    public String getAccessToken() {
        return null;
    }
}
