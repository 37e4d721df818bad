// Part of the vimedia ad SDK stand-in: the options of the SDK's compatibility layer (LegacyHelper).
package app.platform.vendor.sdk.config

class InitOptions(val builder: Builder, val extra: Any?) {
    class Builder {
        var showLog = false
        var debugMode = false
        var testMode = false
        var strictMode = false
    }
}
