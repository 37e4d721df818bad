package oOO0OOOO.O00000O

/** The plan event's payload type (PlanViewModel.eventData); nothing reads or sets one. */
class o0ooooO0_2
