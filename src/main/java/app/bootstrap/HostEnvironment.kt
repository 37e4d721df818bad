package app.bootstrap

import app.host.HostContext
import app.host.PermissionChecker

class HostEnvironment(val config: HostContext, val checker: PermissionChecker)
