// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: an API answer.
package dpsdk.core.internal.base.feature.response;

public class ResponseData {
}
