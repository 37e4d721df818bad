package app.game.award.net.response.model

/** The balance server's answer to a posted balance: its code and the values it keeps. */
class AwardResult(val code: Int = 0, val data: Map<String, Any?>? = null)
