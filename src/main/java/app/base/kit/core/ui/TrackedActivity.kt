package app.base.kit.core.ui

/** Marks an activity whose creation is tracked and counted. */
interface TrackedActivity
