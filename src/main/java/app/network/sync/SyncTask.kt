package app.network.sync

/** One entry of the config server's app version list (the program reads none of its fields). */
class SyncTask
