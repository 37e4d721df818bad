package common.host

/**
 * What an activity declares to host the program's fragments: app.base.mvvm.BaseFragment checks its context
 * against it when attached.
 */
interface HostCallbacks
