package app.misc

import app.host.BaseHost

class EmptyHost : BaseHost() {

}
